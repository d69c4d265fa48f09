/*
 * Listener for GameScene's second move. Its two-argument callback posts message 8 to the scene's
 * handler and ignores the argument; its one-argument callback does nothing.
 */
package com.example.itoyokado.scene;

import android.os.Message;

final class SecondMessageListener implements org.andengine.c.a.q {
	private final int messageType = 8;

	final GameScene scene;

	SecondMessageListener(GameScene scene) {
		this.scene = scene;
	}

	private void simpleListener(Object arg) {

	}

	/**
	 * メッセージをハンドラに通知する。
	 */
	private void actionWithMessage(Object arg) {
		Message m = new Message();
		m.what = messageType;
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
