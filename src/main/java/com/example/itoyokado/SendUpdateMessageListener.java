/*
 * Each a(float) callback sends a what=7 message for GameMessageHandler's per-update step;
 * isRunning is checked there, not here.
 */
package com.example.itoyokado;

import android.os.Message;

final class SendUpdateMessageListener implements org.andengine.b.b.d_2
{
	final RunMieMieActivity activity;

	SendUpdateMessageListener(RunMieMieActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a()
	{
	}

	@Override
	public final void a(float seconds)
	{
		Message msg = new Message();
		msg.what = 7;
		this.activity.handler.sendMessage(msg);
	}
}
