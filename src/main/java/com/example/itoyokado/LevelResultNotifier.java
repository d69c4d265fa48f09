/*
 * Runs on the activity's handler and forwards the upload reply as a what=10101 message, where
 * GameMessageHandler parses it or shows a network error.
 */
package com.example.itoyokado;

import android.os.Message;

final class LevelResultNotifier implements Runnable
{

	final UploadLevelTask task;
	private final Object result;

	LevelResultNotifier(UploadLevelTask task, Object result)
	{
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run()
	{
		Message  m = task.activity.handler.obtainMessage();
		m.what = 10101;
		m.obj = this.result;
		task.activity.handler.sendMessage(m);
	}
}
