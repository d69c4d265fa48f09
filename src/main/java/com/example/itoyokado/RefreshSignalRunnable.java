/*
 * Sends a message with what = 100 to the activity's bannerHandler each time it runs.
 */
package com.example.itoyokado;

import android.os.Message;

//刷新轮播
final class RefreshSignalRunnable implements Runnable {
	final IndexActivity activity;

	RefreshSignalRunnable(IndexActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// A new Message is built each time, because a message cannot be sent twice.
		Message localMessage = new Message();
		localMessage.what = 100;
		activity.bannerHandler.sendMessage(localMessage);
	}
}
