/*
 * Runs on refreshHandler's thread and passes the downloaded bitmap on as a message with arg1 set
 * to 3; what stays 0, the value obtainMessage gives.
 */
package com.example.itoyokado;

import android.os.Message;

final class BitmapResultRunnable implements Runnable {
	final BitmapLoadRunnable loader;

	BitmapResultRunnable(final BitmapLoadRunnable loader, Object result) {
		this.loader = loader;
		this.result = result;
	}

	private final Object result;

	@Override
	public final void run() {
		Message msg = loader.activity.refreshHandler.obtainMessage();
		msg.arg1 = 3;
		msg.obj = this.result;
		loader.activity.refreshHandler.sendMessage(msg);

	};
}
