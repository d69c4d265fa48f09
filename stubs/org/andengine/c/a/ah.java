package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's RotationByModifier (obfuscated org.andengine.c.a.ah); the call passes no duration or angle, so it turns by none. */
public class ah extends e {
	public ah() {
		super(0, 0, 0);
	}

	@Override
	void apply(a_2 entity, float value) {
	}

	@Override
	public ah a() {
		return new ah();
	}
}
