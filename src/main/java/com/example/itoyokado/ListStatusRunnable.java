package com.example.itoyokado;

import android.os.Message;

/**
 * Sends arg1 4 to handler2 with what left at 0 and no obj.
 */
final class ListStatusRunnable implements Runnable {
	final ActivitiesFetchRunnable fetchTask;
	ListStatusRunnable(final ActivitiesFetchRunnable a) {
		this.fetchTask = a;
	}

	@Override
	public final void run() {
		Message localmessage = this.fetchTask.activity.handler2.obtainMessage();
		localmessage.arg1 = 4;
		this.fetchTask.activity.handler2.sendMessage(localmessage);
	}
}
