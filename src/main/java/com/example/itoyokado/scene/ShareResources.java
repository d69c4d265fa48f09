package com.example.itoyokado.scene;

import android.content.Context;

import org.andengine.opengl.d.a.a.c;

/**
 * 结果的资源: engine is the title bar of the result (the sprite's own, touchable size), texture the
 * two result faces under it.
 */
public final class ShareResources extends ResultLayout {
	public org.andengine.opengl.d.d.b engine;
	private c atlas;
	private final org.andengine.opengl.d.f textureManager;
	private final Context context;

	public ShareResources(org.andengine.opengl.d.f textureManager, Context context) {
		this.textureManager = textureManager;
		this.context = context;
	}

	public void prepareTextures() {
		atlas = new c(textureManager, 1024, org.andengine.opengl.d.g.a);
	}

	public void loadTextures() {
		engine = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/result_bar.png", 1);
		texture = org.andengine.opengl.d.a.a.b.a(atlas, context, "gfx/valentineday/qrjimg/result.png", 2);
		try {
			atlas.a(new org.andengine.opengl.d.a.b.a.a());
			atlas.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
			org.andengine.d.g.a.b(e);
		}
	}
}
