/*
 * Background job that calls ServerApi.setUserMsgReadAll for the activity's context and posts the
 * reply to handler31 through an operation result poster, which sends it as what 30.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class UserMsgListLoadTask implements Runnable {
	
	final UserMSGListActivity activity;

	UserMsgListLoadTask(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Object localObject = ServerApi.setUserMsgReadAll(this.activity.context);
			this.activity.handler31.post(new UserMsgListOperationResultPoster(this, localObject));
		} catch (Exception localException) {
			throw new RuntimeException(localException);
		}
	}

	
	private static UserMSGListActivity activityOf(UserMsgListLoadTask task) {
		return task.activity;
	}
}
