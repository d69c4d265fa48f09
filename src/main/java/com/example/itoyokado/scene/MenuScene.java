/*
 * Built at (0, 0) with the given region. The static bgAtlas and bgRegion give other code a shared
 * place to keep the background's atlas and region.
 */
package com.example.itoyokado.scene;

/**
 * 背景图.
 */
public final class MenuScene extends org.andengine.c.f.i {
	public static org.andengine.opengl.d.a.a.a_2 bgAtlas;
	public static org.andengine.opengl.d.d.b bgRegion;

	public MenuScene(org.andengine.opengl.d.d.b region, org.andengine.opengl.e.g vbom) {
		super(0, 0, region, vbom);
	}
}
