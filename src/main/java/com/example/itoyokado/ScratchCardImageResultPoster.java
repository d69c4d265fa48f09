/*
 * Runs on the scratch card handler's thread and re-sends the fetched image to the same handler as
 * a message with arg1 7 and the bitmap in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class ScratchCardImageResultPoster implements Runnable {
    final ScratchCardImageLoader loader;
    private final Object bitmap;
    
    
    ScratchCardImageResultPoster(ScratchCardImageLoader scratchcardimageloader, Object obj) {
		loader = scratchcardimageloader;
		bitmap = obj;
	}

	//更新UI
	public void run(){
	    Message message = loader.activity.handler.obtainMessage();
	    final int image=7;
		message.arg1=image;	
		message.obj=bitmap;
		loader.activity.handler.sendMessage(message);
	}
}
