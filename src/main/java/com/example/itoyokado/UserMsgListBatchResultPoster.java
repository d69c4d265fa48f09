/*
 * Forwards the batch delete result to handler31 as a what 31 message, the code whose branch in
 * UserMsgListHandler shows each resultMSG and reloads the first page.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserMsgListBatchResultPoster implements Runnable {
	
	final UserMsgListBatchTask task;
	
	private final Object result;
	UserMsgListBatchResultPoster(final UserMsgListBatchTask task, final Object result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message localMessage = this.task.activity.handler31.obtainMessage();
		localMessage.what = 31;
		localMessage.obj = this.result;
		this.task.activity.handler31.sendMessage(localMessage);
	}

}
