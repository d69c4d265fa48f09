package org.andengine.opengl.d.d;

import org.andengine.opengl.d.b_2;

/** Stand-in for AndEngine's TextureRegionFactory (obfuscated org.andengine.opengl.d.d.e). */
public class e {
	/** extractFromTexture: the whole texture. */
	public static d a(b_2 texture) {
		return new d(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}
}
