package org.andengine.c.a;

/** Stand-in for AndEngine's IEntityModifier.IEntityModifierListener (obfuscated org.andengine.c.a.q). */
public interface q {
	/** onModifierStarted, with the entity. */
	void a(Object item);

	/** onModifierFinished, with the modifier and the entity. */
	void a(org.andengine.d.m.i modifier, Object item);
}
