package org.andengine.opengl.b;

import java.util.ArrayList;

/** Stand-in for AndEngine's FontManager: keeps the fonts loaded. */
public class d {
	final ArrayList<e> loaded = new ArrayList<e>();
}
