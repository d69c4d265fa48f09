/*
 * Worker job that fetches a bitmap from path and posts it through FateBitmapResultPoster, which
 * delivers it to FateHandler as arg1 32 for rightImageView.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class FateBitmapLoadTask implements Runnable {

	 final FateActivity activity;

	private final String path;
	
	FateBitmapLoadTask(final FateActivity activity,final String path) {
		  super();
		  this.activity = activity;
	      this.path = path;
	   }

	@Override
	public void run() {
	    Bitmap obj;
	    try {
	        obj = BitmapUtils.fetchBitmap(path);
	        activity.handler5.post(new FateBitmapResultPoster(this , obj));
	    } catch (Exception e) {
	        // A fetch failure is rethrown unchecked, so no message is sent and the view keeps its
	        // current image.
	        throw new RuntimeException(e);
	    }
		
	}

}
