/*
 * Fills the u listener slot of AnimationScene's t modifier with a and b callbacks that do nothing.
 */
package com.example.itoyokado.ui;

import org.andengine.c.a.u;

final class NoopListener implements u {
	final AnimationScene scene;

	NoopListener(AnimationScene p1) {
		this.scene = p1;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
	}
}
