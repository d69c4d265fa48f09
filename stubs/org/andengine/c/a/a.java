package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's AlphaModifier (obfuscated org.andengine.c.a.a). */
public class a extends e {
	public a(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	void apply(a_2 entity, float value) {
		entity.u(value);
	}

	@Override
	public a a() {
		return new a(duration, from, to);
	}
}
