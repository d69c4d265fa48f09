/*
 * Runs on handler24 and wraps the scan lookup reply in a what=0 message, which
 * ScanCodeAwardHandler then parses and shows.
 */
package com.example.itoyokado;

import android.os.Message;

final class ScanCodeResultNotifier implements Runnable
{
	 final ScanCodeFetchTask task;
	private final Object result;

	ScanCodeResultNotifier(ScanCodeFetchTask task, Object actObject)
	{
		this.task = task;
		this.result = actObject;
	}

	@Override
	public final void run()
	{
		Message m = this.task.activity.handler24.obtainMessage();
		m.what = 0;
		m.obj = this.result;
		this.task.activity.handler24.sendMessage(m);
	}
}
