package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's IEntityModifier (obfuscated org.andengine.c.a.p). */
public interface p extends org.andengine.d.m.i {
	/** Advances by up to the given seconds on the entity; returns the seconds used. */
	float onUpdate(float seconds, a_2 entity);

	/** deepCopy: a fresh modifier of the same kind, not started. */
	p a();
}
