package org.andengine.b.c.a;

/**
 * Stand-in for AndEngine's RatioResolutionPolicy (obfuscated org.andengine.b.c.a.e). The calls pass no
 * ratio; the stand-in keeps the camera's ratio, letterboxed in the view.
 */
public class e {
	public e() {
	}
}
