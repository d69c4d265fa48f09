/*
 * Background job that fetches one message's contents by the activity's messageId and posts the
 * result to handler30 wrapped in a success poster.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class UserMsgDetailTask implements Runnable {
	
	final UserMSGDetailActivity activity;

	UserMsgDetailTask(final UserMSGDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Object localTworesult = ServerApi.getUserMsgContents(this.activity.context, this.activity.messageId);
			this.activity.handler30.post(new UserMsgDetailSuccessPoster(this, localTworesult));
		} catch (Exception localException) {
			// On failure the failure poster is still queued for the handler before the exception
			// is rethrown unchecked on this thread.
			this.activity.handler30.post(new UserMsgDetailFailurePoster(this));
			throw new RuntimeException(localException);
		}
	}

	private static UserMSGDetailActivity activityOf(UserMsgDetailTask task) {
		return task.activity;
	}
}
