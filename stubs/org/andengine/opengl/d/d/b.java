package org.andengine.opengl.d.d;

/** Stand-in for AndEngine's ITextureRegion (obfuscated org.andengine.opengl.d.d.b). */
public interface b {
	/** getWidth */
	float g();

	/** getHeight */
	float h();

	org.andengine.opengl.d.b_2 getTexture();
}
