package org.andengine.opengl.b;

import android.graphics.Typeface;

/** Stand-in for AndEngine's Font (obfuscated org.andengine.opengl.b.e): a typeface, a size and a colour; nothing is drawn. */
public class e {
	private final d manager;
	private final Typeface typeface;
	private final float size;
	private final int color;

	e(d manager, Typeface typeface, float size, int color) {
		this.manager = manager;
		this.typeface = typeface;
		this.size = size;
		this.color = color;
	}

	/** load */
	public void b() {
		if (!manager.loaded.contains(this)) {
			manager.loaded.add(this);
		}
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public float getSize() {
		return size;
	}

	public int getColor() {
		return color;
	}
}
