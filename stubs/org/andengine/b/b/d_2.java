package org.andengine.b.b;

/** Stand-in for AndEngine's IUpdateHandler (obfuscated org.andengine.b.b.d_2). */
public interface d_2 {
	/** onUpdate, with the seconds elapsed since the last update. */
	void a(float seconds);

	/** reset */
	void a();
}
