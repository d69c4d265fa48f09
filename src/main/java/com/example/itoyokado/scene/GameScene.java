/*
 * AndEngine scene holding a left and a right sprite built from a GameLayout's textures. initialize
 * must run first: it stores the Handler that the touch method and both message listeners post to,
 * and it creates both sprites. A touch whose e.e() is 0 posts message 7. startMove and
 * startSecondMove start actions whose listeners post the caller's message type or 8.
 */
package com.example.itoyokado.scene;

import android.os.Handler;
import android.os.Message;

import org.andengine.c.a.al;
import org.andengine.c.a.x;
import org.andengine.c.a.y;
import org.andengine.c.a.z;
import org.andengine.c.f.a_2;

public final class GameScene extends org.andengine.c.f.i {

	private org.andengine.c.a.t firstAction;
	private org.andengine.c.a.t secondAction;
	private GameLayout layout;

	private org.andengine.opengl.e.g engine;

	private a_2 leftSprite;

	private a_2 rightSprite;

	Handler handler;

	public GameScene(org.andengine.opengl.d.d.b vbm, org.andengine.opengl.e.g engine) {
		super(-200, 140, vbm, engine);
		GameScene.this.engine = engine;
	}

	/**
	 * arg1 and arg2 carry e.b() and e.c() truncated to int, and obj carries this scene.
	 */
	private void sendTouchMessage(org.andengine.input.a.a_2 e) {
		Message m = new Message();
		m.what = 7;
		m.arg1 = (int) e.b();
		m.arg2 = (int) e.c();
		m.obj = GameScene.this;
		handler.sendMessage(m);
	}

	/**
	 * X方向に1秒かけて移動するアニメーションを開始する。
	 * 
	 * @param x
	 *            移動先のX座標
	 * @param dstMessageType
	 *            ハンドラに通知するメッセージ種別
	 */
	public final void startMove(final float x, final int dstMessageType) {
		// FirstMessageListener posts dstMessageType through the handler, so each call can report a
		// different type; the starting value passed is this scene's s().
		firstAction = new org.andengine.c.a.t(new FirstMessageListener(this, dstMessageType),
				new FirstStateListener(this), new al(new z(new org.andengine.c.a.x(1, s(), x))));

		a(firstAction);
	}

	/**
	 * スプライトのフレームを変更する。
	 * 
	 * @param index
	 *            フレーム番号
	 */
	public final void setLeftFrame(int index) {
		leftSprite.h(index);
	}

	public final void initialize(GameLayout layout, Handler handler,
			org.andengine.c.d.f resourceManager) {
		GameScene.this.handler = handler;
		// スプライトを貼り付け
		leftSprite = new a_2(0, 0, layout.leftTexture, engine);
		leftSprite.h(0);
		c(leftSprite);
		rightSprite = new a_2(0, 0, layout.rightTexture, engine);
		rightSprite.h(0);
		c(rightSprite);
		resourceManager.a((org.andengine.c.d.d) this);
	}

	@Override
	public final boolean a(org.andengine.input.a.a_2 e, float x, float y) {
		switch (e.e()) {
		case 0:
			sendTouchMessage(e);
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * 右スプライトを2秒かけて(960, -400)へ移動させるアニメーション。
	 */
	public final void startSecondMove() {
		// Built on rightSprite, so initialize must have run first; SecondMessageListener always
		// posts message 8.
		secondAction = new org.andengine.c.a.t(new SecondMessageListener(this),
				new SecondStateListener(this), new al(new z(new x(2,
						rightSprite.s(), 960.0F), new y(
						2, rightSprite.t(), -400.0F))));
		rightSprite.a(secondAction);
	}

}
