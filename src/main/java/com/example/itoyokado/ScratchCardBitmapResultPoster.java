/*
 * Runs on the scratch card handler's thread and forwards the fetched bitmap back to that same
 * handler as a message with arg1 3 and the bitmap in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class ScratchCardBitmapResultPoster implements Runnable {
    final ScratchCardBitmapLoader loader;
    private final Object bitmap;
    
    
    ScratchCardBitmapResultPoster(ScratchCardBitmapLoader scratchcard1, Object obj) {
		loader = scratchcard1;
		bitmap = obj;
	}

	//更新UI
	public void run(){
	    Message message = loader.activity.handler.obtainMessage();
	    final int msg=3;
		message.arg1=msg;	
		message.obj=bitmap;
		loader.activity.handler.sendMessage(message);
	}
}
