package org.andengine.a.b;

/** Stand-in for AndEngine's Music (obfuscated org.andengine.a.b.a_2): no device audio; keeps whether it plays and loops. */
public class a_2 {
	final String path;
	private boolean looping;
	private boolean playing;

	a_2(String path) {
		this.path = path;
	}

	/** setLooping */
	public void a(boolean looping) {
		this.looping = looping;
	}

	/** play */
	public void h() {
		playing = true;
	}

	/** pause */
	public void k() {
		playing = false;
	}
}
