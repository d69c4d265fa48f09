package org.andengine.b.c;

/** Stand-in for AndEngine's ScreenOrientation (obfuscated org.andengine.b.c.e). */
public enum e {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
