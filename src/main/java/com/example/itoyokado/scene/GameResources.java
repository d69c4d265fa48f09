/*
 * Loads the box textures for GameLayout's leftTexture and rightTexture from one shared atlas.
 * Callers run prepareTextures first, then loadTextures, then loadExtraTextures, since the last two
 * use the atlas the first one creates. The counts 2 and 1 passed with each image match
 * GameLayout's note of two face frames and one lid.
 */
package com.example.itoyokado.scene;

import android.content.Context;

import org.andengine.opengl.d.a.a.c;

/**
 * 宝箱的资源: the face (two frames) and the lid, built into one atlas.
 */
public final class GameResources extends GameLayout {
	private c atlas;
	private final org.andengine.opengl.d.f textureManager;
	private final Context context;

	public GameResources(org.andengine.opengl.d.f textureManager, Context context) {
		this.textureManager = textureManager;
		this.context = context;
	}

	public void prepareTextures() {
		atlas = new c(textureManager, 512, org.andengine.opengl.d.g.a);
	}

	public void loadTextures() {
		leftTexture = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/box_face.png", 2);
		rightTexture = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/box_lid.png", 1);
	}

	public void loadExtraTextures() {
		try {
			atlas.a(new org.andengine.opengl.d.a.b.a.a());
			atlas.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
			org.andengine.d.g.a.b(e);
		}
	}
}
