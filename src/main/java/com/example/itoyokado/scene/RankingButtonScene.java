package com.example.itoyokado.scene;

import android.os.Handler;
import android.os.Message;

/**
 * 开始: unseen until the game starts; enable() sends message 3, which slides the first box in.
 */
public final class RankingButtonScene extends org.andengine.c.f.i {
	Handler handler;

	public RankingButtonScene(org.andengine.opengl.d.d.b region, org.andengine.opengl.e.g vbom) {
		super(-200, 140, region, vbom);
		a(false);
	}

	public void initialize(BackgroundResources resources, Handler handler) {
		this.handler = handler;
	}

	public void enable() {
		Message m = new Message();
		m.what = 3;
		handler.sendMessage(m);
	}
}
