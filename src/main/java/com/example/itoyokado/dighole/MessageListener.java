/*
 * Connects a modifier's two callbacks to a CharacterSprite: a(Object) switches the host's action
 * to "跑", and a(i, Object) posts a new Message whose what is 3 to the host's handler.
 */
package com.example.itoyokado.dighole;

import android.os.Message;

import org.andengine.c.a.q;
import org.andengine.d.m.i;

final class MessageListener implements q {
	final CharacterSprite host;

	MessageListener(CharacterSprite p1) {
		this.host = p1;
	}

	private void startRunning() {
		this.host.setAction("跑");
	}

	private void notifyHandler() {
		Message v0 = new Message();
		v0.what = 3;
		this.host.handler.sendMessage(v0);
	}

	@Override
	public final void a(Object p1) {
		this.host.setAction("跑");
	}

	@Override
	public final void a(i p1, Object p2) {
		Message v0 = new Message();
		v0.what = 3;
		this.host.handler.sendMessage(v0);
	}
}
