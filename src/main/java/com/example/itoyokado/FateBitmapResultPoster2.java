/*
 * Moves a fetched bitmap into a handler5 message with arg1 3, which FateHandler shows on leftImage
 * when obj is not null.
 */
package com.example.itoyokado;

import android.os.Message;

final class FateBitmapResultPoster2 implements Runnable {

	 final FateBitmapTask task;

	 private final Object bitmap;
	 
	FateBitmapResultPoster2(final FateBitmapTask task,final Object bitmap) {
		  super();
		  this.task = task;
		  this.bitmap = bitmap;
	   }

	@Override
	public void run() {
		Message msg = task.activity.handler5.obtainMessage();
        msg.arg1 = 3;
        msg.obj = bitmap;
    	task.activity.handler5.sendMessage(msg);		
	}


}
