/*
 * Carries the server's list reply from ListFetchTask onto handler11's thread as a what 4 message.
 * InformationListHandler2 parses that message, caches it and redraws.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListFetchResult implements Runnable {

	final ListFetchTask task;

	private final Object result;

	ListFetchResult(ListFetchTask task, Object result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message msg = this.task.activity.handler11.obtainMessage();
		msg.what = 4;
		msg.obj = this.result;
		this.task.activity.handler11.sendMessage(msg);
	}

}
