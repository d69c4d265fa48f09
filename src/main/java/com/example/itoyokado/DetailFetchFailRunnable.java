/*
 * Posted when the detail fetch throws; sends viewHandler a message with what 2 and no obj, which
 * InformationDetailHandler answers with a failure toast.
 */
package com.example.itoyokado;

import android.os.Message;

final class DetailFetchFailRunnable implements Runnable {
	final DetailFetchRunnable fetchTask;
	DetailFetchFailRunnable(final DetailFetchRunnable a) {
		this.fetchTask = a;
	}

	@Override
	public final void run() {
		Message message = this.fetchTask.activity.viewHandler.obtainMessage();
		message.what = 2;
		this.fetchTask.activity.viewHandler.sendMessage(message);

	};
}
