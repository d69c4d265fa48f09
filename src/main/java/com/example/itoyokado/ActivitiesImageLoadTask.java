/*
 * Downloads one bitmap from a URL on the thread that runs this task, then posts a
 * ResultMessagePoster carrying it to the activity's handler2, so the result is handled on that
 * handler's thread.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ActivitiesImageLoadTask implements Runnable {

	final ActivitiesActivity activity;

	private final String url;

	ActivitiesImageLoadTask(ActivitiesActivity activitiesActivity,
			String url) {
		this.activity = activitiesActivity;
		this.url = url;
	}

	private static ActivitiesActivity getActivity(
			ActivitiesImageLoadTask task) {
		return task.activity;
	}

	@Override
	public final void run() {
		Bitmap bitmap;
		try {
			bitmap = BitmapUtils.fetchBitmap(this.url);
			this.activity.handler2.post(new ResultMessagePoster(this, bitmap));
			return;
		} catch (Exception e) {
			// A download error is rethrown unchecked, so nothing is posted to handler2 for this
			// URL.
			throw new RuntimeException(e);
		}

	}

}
