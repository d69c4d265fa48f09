package org.andengine.opengl.d.a.a;

import java.util.ArrayList;

import org.andengine.opengl.d.f;

/**
 * Stand-in for AndEngine's BuildableBitmapTextureAtlas (obfuscated org.andengine.opengl.d.a.a.c): the
 * call passes one size, so it is square; its images are placed when it is built.
 */
public class c extends a_2 {
	final ArrayList<int[]> sources = new ArrayList<int[]>();

	public c(f manager, int size, org.andengine.opengl.d.g options) {
		super(manager, size, size);
	}

	/** build */
	public c a(org.andengine.opengl.d.a.b.a.a builder) throws org.andengine.opengl.d.a.b.a.f {
		builder.pack(width, height, sources.toArray(new int[0][]));
		return this;
	}
}
