package org.andengine.opengl.d.d;

import org.andengine.opengl.d.b_2;

/** Stand-in for AndEngine's TextureRegion (obfuscated org.andengine.opengl.d.d.d): a rectangle of a texture. */
public class d implements b {
	final b_2 texture;
	final float x, y, width, height;

	public d(b_2 texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public float g() {
		return width;
	}

	@Override
	public float h() {
		return height;
	}

	@Override
	public b_2 getTexture() {
		return texture;
	}
}
