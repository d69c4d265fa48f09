/*
 * Moves a fetched bitmap into a handler5 message with arg1 32, which FateHandler shows on
 * rightImageView when obj is not null.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateBitmapResultPoster implements Runnable {

	 final FateBitmapLoadTask task;
	 
	 private final Object obj;

	FateBitmapResultPoster(final FateBitmapLoadTask task,final Object obj) {
		  super();
		  this.task = task;
		  this.obj = obj;
	   }

	@Override
	public void run() {
		Message msg = task.activity.handler5.obtainMessage();
        msg.arg1 = 32;
        msg.obj = obj;
    	task.activity.handler5.sendMessage(msg);
	}
}
