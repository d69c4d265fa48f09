/*
 * Fetches the full-size picture from the stored path and posts it to the activity's handler.
 * ShowBigPicImageResultPoster delivers it there as arg1 3.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ShowBigPicImageLoader implements Runnable {
    final ShowBigPicActivity activity;
    private final String path;
    
    
    ShowBigPicImageLoader(ShowBigPicActivity showbigpicactivity, String s) {
		activity = showbigpicactivity;
		path = s;
	}

	public void run(){
	    try{
	        Bitmap bitmap=BitmapUtils.fetchBitmap(path);
	        
	        activity.handler.post(new ShowBigPicImageResultPoster(this, bitmap));
	        return;
	    }catch(Exception exception){
	        throw new RuntimeException(exception);
	    }
	}
}
