/*
 * Carries the cached rows from ListLoadTask2 onto handler11's thread as a what 102 message.
 * InformationListHandler2 turns them into items.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListLoadResult implements Runnable {

	final ListLoadTask2 task;

	private final Object result;

	ListLoadResult(ListLoadTask2 task, Object result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message msg = this.task.activity.handler11.obtainMessage();
		msg.what = 102;
		msg.obj = this.result;
		this.task.activity.handler11.sendMessage(msg);
	}
}
