package com.example.itoyokado.scene;

import android.content.Context;

import org.andengine.opengl.d.a.a.a_2;

/**
 * 开箱的光: engine is the panel shown where a box was tapped, region the light on it (same size).
 */
public final class RankingResources {
	public org.andengine.opengl.d.d.b engine;
	public org.andengine.opengl.d.d.b region;
	private a_2 atlas;
	private final org.andengine.opengl.d.f textureManager;
	private final Context context;

	public RankingResources(org.andengine.opengl.d.f textureManager, Context context) {
		this.textureManager = textureManager;
		this.context = context;
	}

	public void prepareTextures() {
		atlas = new a_2(textureManager, 512, 256);
	}

	public void loadTextures() {
		engine = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/panel.png", 0, 0);
		region = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/light.png", 256, 0);
	}

	public void loadExtraTextures() {
		atlas.h();
	}
}
