/*
 * Runs on the game handler's thread after a submit and forwards the server reply as code 10101,
 * which DigHoleHandler parses into the game-over dialog text.
 */
package com.example.itoyokado;

import android.os.Message;

final class DigHoleSubmitResultPoster implements Runnable {

	 final DigHoleSubmitTask task;

	private final Object obj;

	DigHoleSubmitResultPoster(final DigHoleSubmitTask task,
			final Object obj) {
	    super();
	    this.task = task;
	    this.obj = obj;
	  }
	@Override
	public void run() {
		Message msg = task.activity.handler.obtainMessage();
        msg.what = 10101;
        msg.obj = obj;
    	task.activity.handler.sendMessage(msg);		
	}

}
