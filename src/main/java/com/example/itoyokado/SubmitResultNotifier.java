/*
 * Runs on handler24 and forwards the submit reply as a what=10 message, which ScanCodeAwardHandler
 * parses to fill the submit result layout.
 */
package com.example.itoyokado;

import android.os.Message;

final class SubmitResultNotifier implements Runnable
{
	final SubmitAwardTask task;
	private final Object result;

	SubmitResultNotifier(SubmitAwardTask task, Object actObject)
	{
		this.task = task;
		this.result = actObject;
	}

	@Override
	public final void run()
	{
		Message m = this.task.activity.handler24.obtainMessage();
		m.what = 10;
		m.obj = this.result;
		this.task.activity.handler24.sendMessage(m);
	}
}
