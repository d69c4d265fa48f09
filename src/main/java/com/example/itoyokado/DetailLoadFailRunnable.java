/*
 * Reports a failed share call to viewHandler with a message whose what is 2023 and which carries
 * no obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class DetailLoadFailRunnable implements Runnable {
	final DetailLoadRunnable loadTask;
	DetailLoadFailRunnable(final DetailLoadRunnable a) {
		this.loadTask = a;
	}

	@Override
	public final void run() {
		Message message = this.loadTask.activity.viewHandler.obtainMessage();
		message.what = 2023;
		this.loadTask.activity.viewHandler.sendMessage(message);

	};
}
