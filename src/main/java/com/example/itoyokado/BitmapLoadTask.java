/*
 * Background job that downloads the bitmap at url, then posts a BitmapResultPoster to the
 * activity's handler, which turns the result into a handler message. Any exception from the
 * download is rethrown unchecked.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

class BitmapLoadTask implements Runnable {
	private final String url;
	final NewInfoDtActivity activity;
	
	BitmapLoadTask(NewInfoDtActivity newinfodtactivity, String url) {
		super();
		activity = newinfodtactivity;
		this.url = url;
	}

	public void run(){
	try{
		Bitmap bitmap = BitmapUtils.downloadBitmap(url);
		activity.handler.post(new BitmapResultPoster(this,bitmap));
	
	} catch (Exception exception) {
			throw new RuntimeException(exception);
		}

	}

}
