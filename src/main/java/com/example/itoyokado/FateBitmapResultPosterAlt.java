/*
 * Moves a fetched bitmap into a handler5 message with arg1 31, which FateHandler shows on
 * leftImageView when obj is not null.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateBitmapResultPosterAlt implements Runnable {

	 final FateBitmapTaskAlt task;

	 private final Object bitmap;
	 
	FateBitmapResultPosterAlt(final FateBitmapTaskAlt task,final Object bitmap) {
		  super();
		  this.task = task;
		  this.bitmap = bitmap;
	   }

	@Override
	public void run() {
		Message msg = task.activity.handler5.obtainMessage();
        msg.arg1 = 31;
        msg.obj = bitmap;
    	task.activity.handler5.sendMessage(msg);		
	}


}
