package org.andengine.c.d;

/** Stand-in for AndEngine's IOnSceneTouchListener (obfuscated org.andengine.c.d.c); the calls take the touch alone. */
public interface c {
	boolean a(org.andengine.input.a.a_2 event);
}
