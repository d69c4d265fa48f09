package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's DelayModifier (obfuscated org.andengine.c.a.h); the call passes no duration, so it waits none. */
public class h extends e {
	public h() {
		this(0);
	}

	h(float duration) {
		super(duration, 0, 0);
	}

	@Override
	void apply(a_2 entity, float value) {
	}

	@Override
	public h a() {
		return new h(duration);
	}
}
