/*
 * Loads one list page on a worker thread using the given id, page size and type plus the
 * activity's listType, then posts the raw reply back through itemHandler. ListLoadTask passes "+"
 * or "-" as type, and InformationListHandler passes "".
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ListFetchRunnable implements Runnable {
	final InformationListActivity activity;
	ListFetchRunnable(final InformationListActivity a, String id, String pageSize, String type) {
		this.activity = a;
		this.id = id;
		this.pageSize = pageSize;
		this.type = type;
	}

	private final String id;
	private final String pageSize;
	private final String type;

	@Override
	public final void run() {
		try {
			final Object n = ServerApi.loadInformationList(this.activity.context, this.id, this.pageSize, this.type, this.activity.listType);
			this.activity.itemHandler.post(new ListFetchResultRunnable(this, n));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
