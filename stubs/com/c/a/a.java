// Stand-in for the animator library (NineOldAndroids) under the obfuscated names the New Year views
// import: a = Animator. Each animator hands on to the platform's android.animation one it wraps.
package com.c.a;

public abstract class a {
	final android.animation.Animator animator;

	a(android.animation.Animator animator) {
		this.animator = animator;
	}
}
