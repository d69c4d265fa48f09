/*
 * Sends a praise request with the given message and id on a worker thread and posts the reply
 * through itemHandler, where it arrives as what 8; exceptions are rethrown unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ListPageFetchRunnable implements Runnable {
	final InformationListActivity activity;
	ListPageFetchRunnable(final InformationListActivity a, String message, String id) {
		this.activity = a;
		this.message = message;
		this.id = id;
	}

	private final String message;
	private final String id;

	@Override
	public final void run() {
		try {
			Object n = ServerApi.sendPraise(this.activity.context, this.message, this.id);
			this.activity.itemHandler.post(new ListPageResultRunnable(this, n));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
