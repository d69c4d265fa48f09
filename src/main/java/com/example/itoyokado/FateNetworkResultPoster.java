/*
 * Delivers the activity list reply as arg1 1; FateHandler passes it to setActivityData unless it
 * equals noConnectError, then hides loading.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateNetworkResultPoster implements Runnable {

	 final FateNetworkTask task;
	 
	 private final Object obj;

	 FateNetworkResultPoster(final FateNetworkTask task,final Object obj) {
		  super();
		  this.task = task;
		  this.obj = obj;
	   }

	@Override
	public void run() {
		Message msg = task.activity. handler5.obtainMessage();
        msg.arg1 = 1;
        msg.obj = obj;
    	task.activity.handler5.sendMessage(msg);
	}
}
