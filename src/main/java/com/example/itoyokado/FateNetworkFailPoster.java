/*
 * Reports a failed activity list load to FateHandler as arg1 2, which hides loading and shows a
 * failure toast.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateNetworkFailPoster implements Runnable {
   
	 final FateNetworkTask task;

	 FateNetworkFailPoster(final FateNetworkTask task) {
		  super();
		  this.task = task;
	   }


	@Override
	public void run() {
		Message msg = task.activity. handler5.obtainMessage();
        msg.arg1 = 2;
    	task.activity.handler5.sendMessage(msg);
	}
}
