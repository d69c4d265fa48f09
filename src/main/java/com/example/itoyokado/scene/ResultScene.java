/*
 * Scene showing one sprite from a ResultLayout texture, whose frame switches between 0 and 1
 * through setHighlighted. initialize stores the Handler and adds the sprite. After that, a touch
 * whose e.e() is 0 posts message 103.
 */
package com.example.itoyokado.scene;

import android.os.Handler;
import android.os.Message;

import org.andengine.c.a.al;
import org.andengine.c.a.x;
import org.andengine.c.a.z;
import org.andengine.c.f.a_2;

public final class ResultScene extends org.andengine.c.f.i {

	private org.andengine.c.a.t action;

	private org.andengine.opengl.e.g engine;

	private ResultLayout data;

	private a_2 sprite;

	Handler handler;

	public ResultScene(org.andengine.opengl.d.d.b vbm, org.andengine.opengl.e.g engine) {
		super(280, 70, vbm, engine);
		ResultScene.this.engine = engine;
	}

	private void startAction() {
		action = new org.andengine.c.a.t(new ResultMessageListener(this), new ResultStateListener(this), new al(new z(
				new x(1.0f, s(), 90f))));
		a(action);
	}

	private void sendMessage() {
		Message m = new Message();
		m.what = 103;
		handler.sendMessage(m);
	}

	public final void initialize(ResultLayout data, Handler handler, org.andengine.c.d.f resourceManager) {
		ResultScene.this.handler = handler;
		sprite = new a_2(0, 0, data.texture, engine);
		sprite.an();
		sprite.h(0);
		c(sprite);
		resourceManager.a((org.andengine.c.d.d) this);
	}

	/**
	 * true selects frame 0 and false selects frame 1; a null Boolean throws on unboxing.
	 */
	public final void setHighlighted(Boolean score_boards_is_highlighted) {
		if (score_boards_is_highlighted) {
			sprite.h(0);
		} else {
			sprite.h(1);
		}
	}
	
	@Override
	public final boolean a(org.andengine.input.a.a_2 e, float x, float y) {
		switch (e.e()) {
		case 0:
			sendMessage();
			break;
		default:
			break;
		}
		return true;
	}

}
