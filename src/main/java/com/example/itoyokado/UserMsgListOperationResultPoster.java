/*
 * Forwards the read-all reply to handler31 as a what 30 message with the reply in obj;
 * UserMsgListHandler answers what 30 with clearSelection.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserMsgListOperationResultPoster implements Runnable {
	
	final UserMsgListLoadTask task;
	
	private final Object result;
	UserMsgListOperationResultPoster(final UserMsgListLoadTask task, final Object result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message localMessage = this.task.activity.handler31.obtainMessage();
		localMessage.what = 30;
		localMessage.obj = this.result;
		this.task.activity.handler31.sendMessage(localMessage);
	}

}
