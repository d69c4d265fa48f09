/*
 * Background job that calls ServerApi.getUserMsgList with the activity's context and three strings
 * fixed at construction, then posts the reply to handler31 via a query result poster.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class UserMsgListQueryTask implements Runnable {
	
	final UserMSGListActivity activity;
	
	/**
	 * The three arguments are passed to getUserMsgList in constructor order.
	 */
	private final String firstArg;
	
	private final String secondArg;
	
	private final String thirdArg;

	UserMsgListQueryTask(final UserMSGListActivity activity, final String a, final String b, final String c) {
		this.activity = activity;
		this.firstArg = a;
		this.secondArg = b;
		this.thirdArg = c;
	}

	@Override
	public final void run() {
		try {
			Object localObject = ServerApi.getUserMsgList(this.activity.context, this.firstArg, this.secondArg, this.thirdArg);
			this.activity.handler31.post(new UserMsgListQueryResultPoster(this, localObject));
		} catch (Exception localException) {
			// Failures post nothing and are rethrown unchecked.
			throw new RuntimeException(localException);
		}
	}

	
	private static UserMSGListActivity activityOf(UserMsgListQueryTask task) {
		return task.activity;
	}
}
