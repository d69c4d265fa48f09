/*
 * Forwards the message list query reply to handler31 as a what 4 message, the code
 * UserMsgListHandler uses to rebuild the list.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserMsgListQueryResultPoster implements Runnable {
	
	final UserMsgListQueryTask task;
	
	private final Object result;

	UserMsgListQueryResultPoster(final UserMsgListQueryTask task, final Object result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message localMessage = this.task.activity.handler31.obtainMessage();
		localMessage.what = 4;
		localMessage.obj = result;
		this.task.activity.handler31.sendMessage(localMessage);
	}
}
