/*
 * Sends a like or unlike for one information id to the server off the UI thread. isPraise is the
 * flag the what 20 case computed. The reply is posted to handler11 through a ListAuthResult.
 * Exceptions are rethrown unchecked, and nothing is posted.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ListAuthTask implements Runnable {

	final InformationListImgActivity activity;

	private final String infoId;

	private final String isPraise;

	ListAuthTask(InformationListImgActivity activity, String infoId,
			String isPraise) {
		this.activity = activity;
		this.infoId = infoId;
		this.isPraise = isPraise;
	}

	private static InformationListImgActivity getActivity(ListAuthTask task) {
		return task.activity;
	}

	@Override
	public final void run() {
		try {
			Object result = ServerApi.sendPraise(
					this.activity.context, this.infoId, this.isPraise);

			this.activity.handler11
					.post(new ListAuthResult(this, result));

			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
