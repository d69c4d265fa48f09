/*
 * Forwards the share call's reply to viewHandler as a message with what 1023 and the reply as obj,
 * on the thread that runs viewHandler.
 */
package com.example.itoyokado;

import android.os.Message;

final class DetailLoadSuccessRunnable implements Runnable {
	final DetailLoadRunnable loadTask;
	DetailLoadSuccessRunnable(final DetailLoadRunnable a, Object result) {
		this.loadTask = a;
		this.result = result;
	}
	private final Object result;

	@Override
	public final void run() {
		Message message = this.loadTask.activity.viewHandler.obtainMessage();
		message.what = 1023;
		message.obj = this.result;
		this.loadTask.activity.viewHandler.sendMessage(message);
	}
}
