/*
 * Forwards the detail request's result to handler30 as a what 1 message with the result in obj;
 * the message is built and sent on handler30's own thread.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserMsgDetailSuccessPoster implements Runnable {
	
	final UserMsgDetailTask task;
	
	private final Object localObject;

	UserMsgDetailSuccessPoster(final UserMsgDetailTask task, final Object result) {
		this.task = task;
		localObject = result;
	}

	@Override
	public final void run() {
		Message localMessage = this.task.activity.handler30.obtainMessage();
		localMessage.what = 1;
		localMessage.obj = this.localObject;
		this.task.activity.handler30.sendMessage(localMessage);
	}

	
}
