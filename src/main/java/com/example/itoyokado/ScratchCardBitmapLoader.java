/*
 * Fetches a bitmap from the stored path. It posts the result to the scratch card activity's
 * handler, where ScratchCardBitmapResultPoster turns it into a message with arg1 3.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ScratchCardBitmapLoader implements Runnable {
    final ScratchCardActivity activity;
    private final String path;
    
    
    ScratchCardBitmapLoader(ScratchCardActivity scratchcardactivity, String s) {
		activity = scratchcardactivity;
		path = s;
	}

	public void run(){
	    try{
	        Bitmap bitmap=BitmapUtils.fetchBitmap(path);
	        activity.handler.post(new ScratchCardBitmapResultPoster(this, bitmap));
	        return;
	    }catch(Exception exception){
	        throw new RuntimeException(exception);
	    }
	}
}
