package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's RotationModifier (obfuscated org.andengine.c.a.ai). */
public class ai extends e {
	public ai(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	void apply(a_2 entity, float value) {
		entity.setRotation(value);
	}

	@Override
	public ai a() {
		return new ai(duration, from, to);
	}
}
