package org.andengine.a.c;

/** Stand-in for AndEngine's Sound (obfuscated org.andengine.a.c.a_2): no device audio; counts its plays. */
public class a_2 {
	final String path;
	private int plays;

	a_2(String path) {
		this.path = path;
	}

	/** play */
	public void h() {
		plays++;
	}
}
