/*
 * Downloads the second image of a two-image row and posts an Img2ShowBitmap2 to the view's
 * imageHandler. That becomes an arg1 4 message for secondImage. Failures are rethrown unchecked,
 * and nothing is posted.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class Img2LoadTask2 implements Runnable {

	final InformationListImg2View view;

	private final String url;

	Img2LoadTask2(InformationListImg2View informationListImg2View,
			String url) {
		this.view = informationListImg2View;
		this.url = url;
	}

	private static InformationListImg2View getView(Img2LoadTask2 task) {
		return task.view;
	}

	@Override
	public final void run() {
		Bitmap bitmap;
		try {
			bitmap = BitmapUtils.fetchBitmap(this.url);
			this.view.imageHandler.post(new Img2ShowBitmap2(this, bitmap));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
