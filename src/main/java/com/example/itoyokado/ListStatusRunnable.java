package com.example.itoyokado;

import android.os.Message;

/**
 * Sends arg1 4 to uiHandler with what left at 0 and no obj.
 */
final class ListStatusRunnable implements Runnable {
	final ActivitiesFetchRunnable fetchTask;
	ListStatusRunnable(final ActivitiesFetchRunnable a) {
		this.fetchTask = a;
	}

	@Override
	public final void run() {
		Message localmessage = this.fetchTask.activity.uiHandler.obtainMessage();
		localmessage.arg1 = 4;
		this.fetchTask.activity.uiHandler.sendMessage(localmessage);
	}
}
