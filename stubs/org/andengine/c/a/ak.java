package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's ScaleModifier (obfuscated org.andengine.c.a.ak). */
public class ak extends e {
	public ak(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	void apply(a_2 entity, float value) {
		entity.j(value);
	}

	@Override
	public ak a() {
		return new ak(duration, from, to);
	}
}
