// Stand-in for the animator library: e = AnimatorSet, handed on to android.animation.AnimatorSet.
// a(a...) = playTogether, b(a...) = playSequentially, a(d) = addListener, a() = start.
package com.c.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class e extends a {
	public e() {
		super(new AnimatorSet());
	}

	private static Animator[] unwrap(a[] items) {
		Animator[] out = new Animator[items.length];
		for (int i = 0; i < items.length; i++) {
			out[i] = items[i].animator;
		}
		return out;
	}

	public void a(a... items) {
		((AnimatorSet) animator).playTogether(unwrap(items));
	}

	public void b(a... items) {
		((AnimatorSet) animator).playSequentially(unwrap(items));
	}

	public void a(final d listener) {
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				listener.a(e.this);
			}
		});
	}

	public void a() {
		animator.start();
	}
}
