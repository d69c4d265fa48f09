/*
 * Timer task that, on each run on the Timer's thread, sends a message with what 30001 to the
 * activity's handler, passing the tick on to the handler's thread.
 */
package com.example.itoyokado;

import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

	final NewYearActivity activity;
	RefreshTimerTask(NewYearActivity newyearactivity) {
		super();
		activity = newyearactivity;
	}
	public void run(){
		Message localMessage = new Message();
		localMessage.what = 30001;
		activity.handler.sendMessage(localMessage);
	}
}
