/*
 * Downloads the first image of a two-image row and posts an Img2ShowBitmap to the view's
 * imageHandler. That becomes an arg1 3 message for firstImage. Failures are rethrown unchecked,
 * and nothing is posted.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class Img2LoadTask implements Runnable {

	final InformationListImg2View view;

	private final String url;

	Img2LoadTask(InformationListImg2View informationListImg2View,
			String url) {
		this.view = informationListImg2View;
		this.url = url;
	}

	private static InformationListImg2View getView(Img2LoadTask task) {
		return task.view;
	}

	@Override
	public final void run() {
		Bitmap bitmap;
		try {
			bitmap = BitmapUtils.fetchBitmap(this.url);
			this.view.imageHandler.post(new Img2ShowBitmap(this, bitmap));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
