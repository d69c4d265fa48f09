/*
 * Loads one range of the information list from the server off the UI thread. It posts the raw
 * reply to handler11 through a ListFetchResult, which becomes the what 4 message.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ListFetchTask implements Runnable {

	final InformationListImgActivity activity;

	private final String type;

	private final String page;

	private final String pageSize;

	ListFetchTask(InformationListImgActivity activity, String type, String page,
			String pageSize) {
		this.activity = activity;
		this.type = type;
		this.page = page;
		this.pageSize = pageSize;
	}

	private static InformationListImgActivity getActivity(ListFetchTask task) {
		return task.activity;
	}

	@Override
	public final void run() {
		try {
			// Two type values reach the server call: the one given to this task and the activity's
			// current type, read when the task runs.
			Object result = ServerApi.loadInformationList(
					this.activity.context, this.type, this.page, this.pageSize, this.activity.type);

			this.activity.handler11
					.post(new ListFetchResult(this, result));

			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
