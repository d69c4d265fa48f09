package com.example.itoyokado.scene;

import android.content.Context;

import org.andengine.opengl.d.a.a.a_2;

/**
 * 宝箱底座: engine is the region of a box's body, the size a box is touched by.
 */
public final class BackgroundResources {
	public org.andengine.opengl.d.d.b engine;
	private a_2 atlas;
	private final org.andengine.opengl.d.f textureManager;
	private final Context context;

	public BackgroundResources(org.andengine.opengl.d.f textureManager, Context context) {
		this.textureManager = textureManager;
		this.context = context;
	}

	public void prepareTextures() {
		atlas = new a_2(textureManager, 256, 256);
	}

	public void loadTextures() {
		engine = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/box.png", 0, 0);
		atlas.h();
	}
}
