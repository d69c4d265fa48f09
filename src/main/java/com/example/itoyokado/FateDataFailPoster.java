/*
 * Reports a failed data submit to FateHandler as arg1 101, which hides loading and shows a failure
 * toast.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateDataFailPoster implements Runnable {
   
	 final FateDataLoadTask task;

	FateDataFailPoster(final FateDataLoadTask task) {
		  super();
		  this.task = task;
	   }


	@Override
	public void run() {
		Message msg = task.activity. handler5.obtainMessage();
        msg.arg1 = 101;
    	task.activity.handler5.sendMessage(msg);
	}
}
