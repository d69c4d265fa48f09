/*
 * Places a tappable sprite at (523, 20) on a TextScene; on a touch whose e() is 0 it logs and
 * posts its message code to the scene's handler, but only while the scene's shareEnabled flag is
 * true.
 */
package com.example.itoyokado.ui;

import android.os.Message;
import android.util.Log;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.e.g;

final class ShareButton extends i {
	final TextScene scene;
	private final int messageCode;

	ShareButton(TextScene textScene, org.andengine.opengl.d.d.b tex, g vbo, int messageCode) {
		super(523, 20, tex, vbo);
		this.scene = textScene;
		this.messageCode = messageCode;
	}

	/**
	 * Returns true for every event, so touches are reported handled even when ignored because
	 * sharing is off.
	 */
	@Override
	public final boolean a(a_2 event, float pX, float pY) {
		switch (event.e()) {

			case 0: {
				// shareEnabled starts false and only setContent changes it, so taps before
				// setContent post nothing; a null passed to setContent would throw here on
				// unboxing.
				if (this.scene.shareEnabled) {
					Log.e("点击", "分享");
					Message msg = new Message();
					msg.what = this.messageCode;
					this.scene.handler.sendMessage(msg);
				}
				break;
			}
		}
		return true;
	}
}
