/*
 * Forwards a sign-in reply to handler29 as a what 0 message carrying the reply in obj; the reply
 * is null when the request failed.
 */
package com.example.itoyokado;

import android.os.Message;

final class SignInResultPoster implements Runnable {
	
	final SignInTask task;
	
	private final String result;
	SignInResultPoster(final SignInTask task, final String result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message message = task.activity.handler29.obtainMessage();
		message.what = 0;
		message.obj = result;
		task.activity.handler29.sendMessage(message);
	}
}
