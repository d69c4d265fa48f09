package org.andengine.c.f;

/** Stand-in for AndEngine's AnimatedSprite.IAnimationListener (obfuscated org.andengine.c.f.b_2). */
public interface b_2 {
	/** onAnimationStarted */
	void a();

	/** onAnimationFrameChanged, with the new frame's position in the sequence */
	void a(int frame);

	/** onAnimationFinished */
	void b();

	/** onAnimationLoopFinished */
	void c();
}
