/*
 * Downloads the banner Bitmap on a background thread and posts a CouponsDetailImagePoster to
 * handler3. The poster delivers the image as arg1 3 to CouponsDetailHandler.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

/**
 * 图片获取
 */
final class CouponsDetailImageLoader implements Runnable {

	CouponsDetailImageLoader(CouponsDetailActivity couponsDetailActivity, String url) {
		activity = couponsDetailActivity;
		mUrl = url;
	}

	@Override
	public final void run() {
		try {
			final Bitmap result = BitmapUtils.fetchBitmap(mUrl);
			activity.handler3.post(new CouponsDetailImagePoster(this, result));
		} catch (Exception e) {
			// A failed download is rethrown unchecked, so no message reaches the handler and the
			// banner keeps its previous image.
			throw new RuntimeException(e);
		}
	}

	final CouponsDetailActivity activity;
	private final String mUrl;

	private static CouponsDetailActivity getActivity(CouponsDetailImageLoader loader) {
		return loader.activity;
	}
}
