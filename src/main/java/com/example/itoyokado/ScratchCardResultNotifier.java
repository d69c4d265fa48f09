/*
 * Runs on handler25 and forwards the query reply as a message with arg1 set to 1, which
 * ScratchCardHandler routes to handleLoadResult.
 */
package com.example.itoyokado;

import android.os.Message;

final class ScratchCardResultNotifier implements Runnable
{
	 final ScratchCardQueryTask task;
	private final Object result;

	ScratchCardResultNotifier(ScratchCardQueryTask task, Object activity1)
	{
		this.task = task;
		this.result = activity1;
	}

	@Override
	public final void run()
	{
		Message m = this.task.activity.handler25.obtainMessage();
		m.arg1 = 1;
		m.obj = this.result;
		this.task.activity.handler25.sendMessage(m);
	}
}
