/*
 * Carries a like reply from ListAuthTask onto handler11's thread as a what 8 message. In
 * InformationListHandler2, that code is checked for the no-connection marker.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListAuthResult implements Runnable {

	final ListAuthTask task;

	private final Object result;

	ListAuthResult(ListAuthTask task, Object result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message msg = this.task.activity.handler11.obtainMessage();
		msg.what = 8;
		msg.obj = this.result;
		this.task.activity.handler11.sendMessage(msg);
	}

}
