/*
 * Forwards a submit reply as arg1 100; FateHandler passes it to setDataResult unless it equals
 * noConnectError, then hides loading.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateDataResultPoster implements Runnable {

	 final FateDataLoadTask task;
	 
	 private final Object obj;

	 FateDataResultPoster(final FateDataLoadTask task,final Object obj) {
		  super();
		  this.task = task;
		  this.obj = obj;
	   }

	@Override
	public void run() {
		Message msg = task.activity. handler5.obtainMessage();
        msg.arg1 = 100;
        msg.obj = obj;
    	task.activity.handler5.sendMessage(msg);
	}
}
