/*
 * Callback that, only while the game is running, sends a what=6 message so GameMessageHandler runs
 * its countdown and respawn step on the handler thread.
 */
package com.example.itoyokado;

import android.os.Message;

import org.andengine.b.b.d.a;

final class SendTickMessageListener implements a
{
	final RunMieMieActivity activity;

	SendTickMessageListener(RunMieMieActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a()
	{
		if (this.activity.isRunning) {
			Message msg = new Message();
			msg.what = 6;
			this.activity.handler.sendMessage(msg);
		}
	}
}
