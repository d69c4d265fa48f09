package org.andengine.opengl.d;

import java.util.ArrayList;

/** Stand-in for AndEngine's TextureManager (obfuscated org.andengine.opengl.d.f): keeps the textures loaded. */
public class f {
	final ArrayList<b_2> loaded = new ArrayList<b_2>();

	public void load(b_2 texture) {
		if (!loaded.contains(texture)) {
			loaded.add(texture);
		}
	}
}
