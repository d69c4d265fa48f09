package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's MoveXModifier (obfuscated org.andengine.c.a.x). */
public class x extends e {
	public x(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	void apply(a_2 entity, float value) {
		entity.c(value);
	}

	@Override
	public x a() {
		return new x(duration, from, to);
	}
}
