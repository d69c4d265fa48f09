package com.example.itoyokado.scene;

import android.os.Handler;
import android.os.Message;

import org.andengine.c.a.al;
import org.andengine.c.a.ak;

/**
 * 开箱的光: unseen until startAnimation(), which grows it where the box was tapped in half a second
 * and then sends message 9.
 */
public final class RankingPanelScene extends org.andengine.c.f.i {
	Handler handler;

	public RankingPanelScene(org.andengine.opengl.d.d.b region, org.andengine.opengl.e.g vbom) {
		super(0, 0, region, vbom);
		a(false);
	}

	public void initialize(RankingResources resources, Handler handler) {
		this.handler = handler;
		c(new org.andengine.c.f.i(0, 0, resources.region, j_()));
	}

	public void startAnimation() {
		a(true);
		a(new org.andengine.c.a.t(new org.andengine.c.a.q() {
			public void a(Object item) {
			}

			public void a(org.andengine.d.m.i modifier, Object item) {
				Message m = new Message();
				m.what = 9;
				handler.sendMessage(m);
			}
		}, null, new al(new ak(0.5f, 0f, 1f))));
	}
}
