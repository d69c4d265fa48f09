package org.andengine.opengl.d;

/** Stand-in for AndEngine's TextureOptions (obfuscated org.andengine.opengl.d.g). */
public class g {
	/** NEAREST */
	public static final g a = new g();
	/** BILINEAR */
	public static final g b = new g();
}
