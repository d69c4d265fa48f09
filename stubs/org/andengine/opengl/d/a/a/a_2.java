package org.andengine.opengl.d.a.a;

import org.andengine.opengl.d.b_2;
import org.andengine.opengl.d.f;

/** Stand-in for AndEngine's BitmapTextureAtlas (obfuscated org.andengine.opengl.d.a.a.a_2): images placed at given points. */
public class a_2 implements b_2 {
	/**
	 * Holds no image sources; AndEngine's atlas keeps them.
	 */
	private final f manager;
	final int width;
	final int height;

	public a_2(f manager, int width, int height) {
		this.manager = manager;
		this.width = width;
		this.height = height;
	}

	@Override
	public void h() {
		manager.load(this);
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}
}
