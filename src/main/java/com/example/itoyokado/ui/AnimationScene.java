/*
 * Animates a sprite and tells an Android Handler when AnimationEndListener fires. start stores the
 * handler, sets the reply code 200, passes three durations of 1000 and the values 2, 1, 0 to the
 * inherited a, then registers one t modifier built over six alternating a modifiers.
 * AnimationEndListener's two-argument callback calls sendEndMessage, which posts messageCode to
 * the stored handler, and NoopListener fills the modifier's other listener slot.
 */
package com.example.itoyokado.ui;

import android.os.Handler;
import android.os.Message;

import org.andengine.c.a.al;
import org.andengine.c.a.t;
import org.andengine.c.f.a_2;
import org.andengine.opengl.d.d.g;

public final class AnimationScene extends a_2 {
	public static org.andengine.opengl.d.a.a.c texture;
	public static g textureRegion;
	Handler handler;
	int messageCode;
	private t modifier;

	public AnimationScene(float x, float y, g textureRegion, org.andengine.opengl.e.g bufferObject) {
		super(x, y, textureRegion, bufferObject);
	}

	/**
	 * Must run after start: handler stays null until start assigns it, so an earlier call throws
	 * on the send.
	 */
	void sendEndMessage() {
		Message msg = new Message();
		msg.what = messageCode;
		handler.sendMessage(msg);
	}

	public final void start(Handler handler) {
		this.handler = handler;
		// 200 is the what value the handler receives when the end listener fires.
		messageCode = 200;
		long[] durations = { 1000, 1000, 1000 };
		int[] targetZoom = { 2, 1, 0 };
		a(durations, targetZoom);
		// The al argument holds six a modifiers that alternate the arguments (1, 1, 0) and (0, 0,
		// 1), three times over.
		a(new t(new AnimationEndListener(this), new NoopListener(this), new al(
				new org.andengine.c.a.a(1, 1, 0), new org.andengine.c.a.a(0, 0, 1),
				new org.andengine.c.a.a(1, 1, 0), new org.andengine.c.a.a(0, 0, 1),
				new org.andengine.c.a.a(1, 1, 0), new org.andengine.c.a.a(0, 0, 1))));
	}
}
