/*
 * Action listener for ResultScene. Its two-argument callback posts a message with what = 10 to the
 * scene's handler and ignores the argument; its one-argument callback does nothing.
 */
package com.example.itoyokado.scene;

import android.os.Message;

final class ResultMessageListener implements org.andengine.c.a.q {

	final ResultScene scene;

	ResultMessageListener(ResultScene scene) {
		this.scene = scene;
	}

	private void simpleListener(Object arg) {

	}

	/**
	 * メッセージをハンドラに通知する。
	 */
	private void actionWithMessage(Object arg) {
		Message m = new Message();
		m.what = 10;
		scene.handler.sendMessage(m);
	}

	@Override
	public void a(org.andengine.d.m.i arg0, Object arg1) {
		actionWithMessage(arg1);
	}

	@Override
	public void a(Object arg0) {
		simpleListener(arg0);
	}
}
