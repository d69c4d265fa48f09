/*
 * Forwards the cached row list to itemHandler as what 102, where InformationListHandler turns each
 * row into an item and shows the cached list.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListQueryResultRunnable implements Runnable {
	final ListQueryRunnable queryTask;
	ListQueryResultRunnable(final ListQueryRunnable a, Object result) {
		this.queryTask = a;
		this.result = result;
	}

	private final Object result;

	@Override
	public final void run() {
		Message message = this.queryTask.activity.itemHandler.obtainMessage();
		message.what = 102;
		message.obj = this.result;
		this.queryTask.activity.itemHandler.sendMessage(message);

	};
}
