package org.andengine.b.a;

/** Stand-in for AndEngine's Camera (obfuscated org.andengine.b.a.b): the scene area shown. */
public class b {
	final float x, y, width, height;

	public b(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
