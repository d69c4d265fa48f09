/*
 * Downloads one image on whatever thread runs it and posts a BitmapResultRunnable carrying the
 * bitmap to the activity's refreshHandler. A failed download is rethrown unchecked, and nothing is
 * posted.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class BitmapLoadRunnable implements Runnable {
	final InformationDetailActivity activity;

	BitmapLoadRunnable(final InformationDetailActivity a, String imageUrl) {
		this.activity = a;
		this.imageUrl = imageUrl;
	}

	private final String imageUrl;

	@Override
	public final void run() {
		try {
			final Bitmap bitmap = BitmapUtils.fetchBitmap(this.imageUrl);
			this.activity.refreshHandler
					.post(new BitmapResultRunnable(this, bitmap));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
