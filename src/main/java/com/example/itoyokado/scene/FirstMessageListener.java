/*
 * Listener for GameScene.startMove. Its two-argument callback posts the message type given at
 * construction to the scene's handler and ignores its argument; its one-argument callback does
 * nothing.
 */
package com.example.itoyokado.scene;

import android.os.Message;

final class FirstMessageListener implements org.andengine.c.a.q {
	private final int messageType;

	final GameScene scene;

	FirstMessageListener(GameScene scene, int dstMessageType) {
		this.scene = scene;
		this.messageType = dstMessageType;
	}

	private void simpleListener(Object arg) {

	}

	/**
	 * 指定されたメッセージ種別をハンドラに通知する。
	 */
	private void actionWithMessage(Object arg) {
		Message m = new Message();
		m.what = messageType;
		// scene.handler is set by GameScene.initialize; before that call this throws
		// NullPointerException.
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
