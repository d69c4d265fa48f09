/*
 * Forwards the praise reply to itemHandler as what 8 with the reply as obj; InformationListHandler
 * only checks it for the no-connection marker.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListPageResultRunnable implements Runnable {
	final ListPageFetchRunnable fetchTask;

	ListPageResultRunnable(final ListPageFetchRunnable a, Object result) {
		this.fetchTask = a;
		this.result = result;
	}
	private final Object result;

	@Override
	public final void run() {
		Message message = this.fetchTask.activity.itemHandler.obtainMessage();
		message.what = 8;
		message.obj = this.result;
		this.fetchTask.activity.itemHandler.sendMessage(message);
	};
}
