package org.andengine.b.b.d;

/** Stand-in for AndEngine's ITimerCallback (obfuscated org.andengine.b.b.d.a): onTimePassed. */
public interface a {
	void a();
}
