package org.andengine.opengl.d.a.b.a;

/** Stand-in for AndEngine's ITextureAtlasBuilder.TextureAtlasBuilderException (obfuscated org.andengine.opengl.d.a.b.a.f). */
public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
