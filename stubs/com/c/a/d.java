// Stand-in for the animator library: d = AnimatorListenerAdapter; a(a) = onAnimationEnd.
package com.c.a;

public abstract class d {
	public void a(a animator) {
	}
}
