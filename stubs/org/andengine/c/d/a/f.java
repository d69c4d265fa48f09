package org.andengine.c.d.a;

import org.andengine.c.f.i;

/** Stand-in for AndEngine's ParallaxBackground.ParallaxEntity (obfuscated org.andengine.c.d.a.f): a sprite and its scroll factor. */
public class f {
	final float factor;
	final i sprite;

	public f(float factor, i sprite) {
		this.factor = factor;
		this.sprite = sprite;
	}
}
