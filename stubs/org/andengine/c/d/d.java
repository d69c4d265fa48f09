package org.andengine.c.d;

/** Stand-in for AndEngine's ITouchArea (obfuscated org.andengine.c.d.d). */
public interface d {
	boolean contains(float sceneX, float sceneY);

	float[] toLocal(float sceneX, float sceneY);

	/** onAreaTouched, with the touch and its point in the area's own space. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
