package org.andengine.input.a;

/** Stand-in for AndEngine's TouchEvent (obfuscated org.andengine.input.a.a_2): a touch in scene coordinates. */
public class a_2 {
	public static final int ACTION_DOWN = 0;
	private final float x;
	private final float y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	/** getX */
	public float b() {
		return x;
	}

	/** getY */
	public float c() {
		return y;
	}

	/** getAction */
	public int e() {
		return action;
	}

	/** isActionDown */
	public boolean f() {
		return action == ACTION_DOWN;
	}
}
