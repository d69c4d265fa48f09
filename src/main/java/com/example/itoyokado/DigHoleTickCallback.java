/*
 * Called on each engine tick; while playing it updates the scene with the timer, calls countDown
 * and sends code 15 so DigHoleHandler runs updateMoles(false).
 */
package com.example.itoyokado;

import android.os.Message;

import org.andengine.b.b.d.a;

final class DigHoleTickCallback implements a {

	 final DigHoleActivity activity;
	 
	 DigHoleTickCallback(final DigHoleActivity activity) {
	    super();
	    this.activity = activity;
	  }
	@Override
	public void a() {
   		final Message msg;

        if (activity.playing) {
            activity.scene.b(activity.timer);
            activity.countDown();
            // A new Message each tick, sent rather than handled here, so updateMoles runs on the
            // handler's thread.
            msg = new Message();
            msg.what = 15;
            activity.handler.sendMessage(msg);
        }
	}

}
