/*
 * Fetches the bitmap for a URL and posts an Img1ShowBitmap to the view's imageHandler. That turns
 * it into a message for Img1ImageHandler, which sets it as the cover image.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

/**
 * 图片异步加载
 * 
 */
final class Img1LoadTask implements Runnable {

	final InformationListImg1View view;
	private final String url;

	Img1LoadTask(InformationListImg1View informationListImg1View, String url) {
		this.view = informationListImg1View;
		this.url = url;
	}

	@Override
	public final void run() {
		Bitmap bitmap;
		try {
			bitmap = BitmapUtils.fetchBitmap(this.url);
			this.view.imageHandler.post(new Img1ShowBitmap(this, bitmap));
			return;
		} catch (Exception e) {
			// Exceptions are wrapped unchecked, so on failure nothing is posted and the cover
			// keeps its previous image.
			throw new RuntimeException(e);
		}
	}

	private static InformationListImg1View getView(Img1LoadTask task) {
		return task.view;
	}

}
