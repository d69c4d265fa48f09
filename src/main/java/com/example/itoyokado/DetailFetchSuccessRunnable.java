/*
 * Forwards the raw detail reply to viewHandler as what 1; InformationDetailHandler parses it as
 * JSON unless it is the no-connection marker or "ERR".
 */
package com.example.itoyokado;

import android.os.Message;

final class DetailFetchSuccessRunnable implements Runnable {
	final DetailFetchRunnable fetchTask;
	DetailFetchSuccessRunnable(final DetailFetchRunnable a, Object result) {
		this.fetchTask = a;
		this.result = result;
	}
	private final Object result;

	@Override
	public final void run() {
		Message message = this.fetchTask.activity.viewHandler.obtainMessage();
		message.what = 1;
		message.obj = this.result;
		this.fetchTask.activity.viewHandler.sendMessage(message);
	}
}
