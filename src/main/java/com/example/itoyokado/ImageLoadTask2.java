/*
 * Background job that downloads one bitmap from a URL and hands it to the big-picture activity's
 * handler28 through an ImageResultPoster.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ImageLoadTask2 implements Runnable {
	
	final ShowBigPicForUrlAllActivity activity;
	
	private final String url;
	
	ImageLoadTask2(final ShowBigPicForUrlAllActivity activity, final String imageUrl) {
		this.activity = activity;
		this.url = imageUrl;
	}

	@Override
	public final void run() {
		try {
			Bitmap localBimtap = BitmapUtils.downloadBitmap(this.url);
			activity.handler28.post(new ImageResultPoster(this, localBimtap));
		} catch (Exception e) {
			// A download failure is rethrown unchecked on the running thread and nothing is
			// posted.
			throw new RuntimeException(e);
		}
	}

	
	private static ShowBigPicForUrlAllActivity activityOf(ImageLoadTask2 task) {
		return task.activity;
	}
}
