/*
 * Applies the worker's messages on the Looper this handler was built on. what 3 shows
 * frames[arg1]. what 4 hides the image and puts frame 0 back, so the image shows frame 0 when
 * start makes it visible again.
 */
package com.example.itoyokado.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

final class AnimationNewViewHandler extends Handler {
	final AnimationNewView view;

	AnimationNewViewHandler(AnimationNewView view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			Log.d("msg.arg1", msg.arg1 + "");
			this.view.imageView.setImageBitmap(this.view.frames[msg.arg1]);
			break;
		case 4:
			this.view.imageView.setVisibility(View.GONE);
			this.view.imageView.setImageBitmap(this.view.frames[0]);
			break;
		default:
			break;
		}
	}
}
