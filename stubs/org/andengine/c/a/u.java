package org.andengine.c.a;

/** Stand-in for AndEngine's LoopEntityModifier.ILoopEntityModifierListener (obfuscated org.andengine.c.a.u). */
public interface u {
	/** onLoopStarted */
	void a();

	/** onLoopFinished */
	void b();
}
