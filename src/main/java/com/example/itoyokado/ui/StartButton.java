/*
 * Places a tappable sprite at (490, 400) on a TextScene; a touch whose e() is 0 passes the scene's
 * startButton to menu.b, logs, and posts this button's message code to the scene's handler.
 */
package com.example.itoyokado.ui;

import android.os.Message;
import android.util.Log;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.e.g;

final class StartButton extends i {
	final TextScene scene;
	private final int messageCode;

	StartButton(TextScene textScene, org.andengine.opengl.d.d.b tex, g vbo, int messageCode) {
		super(490, 400, tex, vbo);
		this.scene = textScene;
		this.messageCode = messageCode;
	}

	@Override
	public final boolean a(a_2 event, float pX, float pY) {
		switch (event.e()) {
			case 0: {
				// menu.b receives the same object init passed to menu.a, and this happens before
				// the message is posted.
				this.scene.menu.b((org.andengine.c.d.d) this.scene.startButton);
				Log.e("点击", "开始");
				Message msg = new Message();
				msg.what = this.messageCode;
				this.scene.handler.sendMessage(msg);
				break;
			}
		}
		// Every event is reported handled, whatever its e() code.
		return true;
	}
}
