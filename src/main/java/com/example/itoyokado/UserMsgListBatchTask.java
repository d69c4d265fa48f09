/*
 * Background job that sends the given list to ServerApi.deleteUserMsg and posts the reply to
 * handler31 through a batch result poster.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

import java.util.List;

final class UserMsgListBatchTask implements Runnable {
	
	final UserMSGListActivity activity;
	
	private final List list;

	UserMsgListBatchTask(final UserMSGListActivity activity, final List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public final void run() {
		try {
			Object localObject = ServerApi.deleteUserMsg(this.activity.context, this.list);
			this.activity.handler31.post(new UserMsgListBatchResultPoster(this, localObject));
		} catch (Exception localException) {
			// On failure nothing is posted, so the screen gets no result message; the exception is
			// rethrown unchecked.
			throw new RuntimeException(localException);
		}
	}

	
	private static UserMSGListActivity activityOf(UserMsgListBatchTask task) {
		return task.activity;
	}
}
