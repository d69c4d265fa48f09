/*
 * Sends a message with arg1 set to 2 to the crash handler's ExitHandler, which then ends the
 * process.
 */
package com.jalreza.frameworks.crashdownload;

import android.os.Message;

final class OnFailure implements Runnable {
	final ReportTask task;

	OnFailure(ReportTask reportTask) {
		task = reportTask;
	}

	public final void run() {
		Message message = task.owner.handler.obtainMessage();
		message.arg1 = 2;
		task.owner.handler.sendMessage(message);
	}
}
