/*
 * Downloads the bitmap at url with BitmapUtils.fetchBitmap and posts a success runnable carrying
 * it to handler7. On an exception nothing is posted, and the wrapped exception is rethrown.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class LoadBitmapTask implements Runnable {
	final GameIndexActivity activity;

	public LoadBitmapTask(GameIndexActivity fatherActivity, String bitmapUrl) {
		activity = fatherActivity ;
		url = bitmapUrl ;
	}

	private final String url; //URL to fetch from.

	public final void run() {
		try {
			Bitmap bmp = BitmapUtils.fetchBitmap(url) ;
			activity.handler7.post(new LoadBitmapSuccess(this, bmp));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
