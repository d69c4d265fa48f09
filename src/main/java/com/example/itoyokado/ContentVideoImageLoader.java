/*
 * Downloads a thumbnail Bitmap from a URL on a background thread and posts a
 * ContentVideoImagePoster to the view's loadHandler. That poster forwards the image as an arg1 3
 * message for ContentVideoViewHandler.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ContentVideoImageLoader implements Runnable {
	final ContentVideoView view;

	ContentVideoImageLoader(ContentVideoView view, String url) {
		this.view = view;
		mUrl = url;
	}

	@Override
	public final void run() {
		try {

			final Bitmap result = BitmapUtils.fetchBitmap(mUrl);
			view.loadHandler.post(new ContentVideoImagePoster(this, result));

		} catch (Exception e) {
			// A failed download is rethrown unchecked, so the thread ends and no message reaches
			// the view.
			throw new RuntimeException(e);
		}
	}

	private final String mUrl;
	
	private static ContentVideoView getView(ContentVideoImageLoader loader) {
		return loader.view;
	}
}
