/*
 * Runs on the big-picture handler's thread and re-sends the bitmap to that same handler with arg1
 * 3, which ShowBigPicHandler treats as the image result.
 */
package com.example.itoyokado;

import android.os.Message;

final class ShowBigPicImageResultPoster implements Runnable {
    final ShowBigPicImageLoader loader;
    private final Object bitmap;
    
    
    ShowBigPicImageResultPoster(ShowBigPicImageLoader showbigpicimageloader, Object obj) {
	    loader = showbigpicimageloader;
		bitmap = obj;
	}

	//更新UI
	public void run(){
	    Message message = loader.activity.handler.obtainMessage();
	    final int image=3;
		message.arg1=image;	
		message.obj=bitmap;
		loader.activity.handler.sendMessage(message);
	}
}
