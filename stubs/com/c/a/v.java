// Stand-in for the animator library: v = ObjectAnimator, handed on to android.animation.ObjectAnimator.
// a(target, property, values) = ofFloat, a_(ms) = setDuration.
package com.c.a;

import android.animation.ObjectAnimator;

public final class v extends a {
	private v(ObjectAnimator animator) {
		super(animator);
	}

	public static v a(Object target, String property, float[] values) {
		return new v(ObjectAnimator.ofFloat(target, property, values));
	}

	public v a_(long ms) {
		animator.setDuration(ms);
		return this;
	}
}
