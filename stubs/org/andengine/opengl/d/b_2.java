package org.andengine.opengl.d;

/** Stand-in for AndEngine's ITexture (obfuscated org.andengine.opengl.d.b_2). */
public interface b_2 {
	/** load */
	void h();

	int getWidth();

	int getHeight();
}
