package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's MoveYModifier (obfuscated org.andengine.c.a.y). */
public class y extends e {
	public y(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	void apply(a_2 entity, float value) {
		entity.d(value);
	}

	@Override
	public y a() {
		return new y(duration, from, to);
	}
}
