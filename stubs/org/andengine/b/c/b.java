package org.andengine.b.c;

/** Stand-in for AndEngine's EngineOptions (obfuscated org.andengine.b.c.b). */
public class b {
	final boolean fullscreen;
	final e orientation;
	final org.andengine.b.a.b camera;
	final a_2 audio = new a_2();

	/**
	 * The policy is dropped here; AndEngine's EngineOptions keeps it.
	 */
	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.e policy, org.andengine.b.a.b camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.camera = camera;
	}

	/** getAudioOptions */
	public a_2 d() {
		return audio;
	}

	public org.andengine.b.a.b getCamera() {
		return camera;
	}
}
