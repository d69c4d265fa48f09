/*
 * Tells handler30 that loading the message details failed by sending a what 2 message with no
 * payload.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserMsgDetailFailurePoster implements Runnable {
	
	final UserMsgDetailTask task;

	UserMsgDetailFailurePoster(final UserMsgDetailTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		Message localMessage = this.task.activity.handler30.obtainMessage();
		localMessage.what = 2;
		this.task.activity.handler30.sendMessage(localMessage);
	}

}
