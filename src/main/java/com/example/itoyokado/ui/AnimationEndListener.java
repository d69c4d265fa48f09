/*
 * Handles the end callback of AnimationScene's t modifier: the two-argument a logs the event and
 * has the scene post its messageCode to its handler, while a(Object) does nothing.
 */
package com.example.itoyokado.ui;

import android.util.Log;

import org.andengine.c.a.q;
import org.andengine.d.m.i;

final class AnimationEndListener implements q {
	final AnimationScene scene;

	AnimationEndListener(AnimationScene p1) {
		this.scene = p1;
	}

	private static void noop() {
	}

	private void onAnimationEnd() {
		Log.e("点击", "动画结束");
		this.scene.sendEndMessage();
	}

	@Override
	public final void a(Object p1) {
	}

	@Override
	public final void a(i p1, Object p2) {
		Log.e("点击", "动画结束");
		// The code posted is 200 once the scene's start has run, since start is where messageCode
		// is set.
		this.scene.sendEndMessage();
	}
}
