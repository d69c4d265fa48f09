package org.andengine.c.d.a;

/** Stand-in for AndEngine's IBackground: updated with the scene. */
public interface d {
	void onUpdate(float seconds);
}
