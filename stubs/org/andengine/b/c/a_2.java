package org.andengine.b.c;

/** Stand-in for AndEngine's AudioOptions (reached through EngineOptions.d()). */
public class a_2 {
	boolean needsMusic;
	boolean needsSound;

	/** setNeedsMusic(true); the call passes no flag. */
	public a_2 c() {
		needsMusic = true;
		return this;
	}

	/** setNeedsSound(true); the call passes no flag. */
	public a_2 e() {
		needsSound = true;
		return this;
	}

	public boolean needsMusic() {
		return needsMusic;
	}

	public boolean needsSound() {
		return needsSound;
	}
}
