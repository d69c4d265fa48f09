/*
 * Runs on the Handler's thread after a report and sends a message with arg1 set to 1, which
 * ExitHandler answers by ending the process.
 */
package com.jalreza.frameworks.crashdownload;

import android.os.Message;

final class OnSuccess implements Runnable {
    final ReportTask task;
    
    OnSuccess(ReportTask reportTask) {
        task = reportTask;
    }
    
    public final void run() {
        Message message = task.owner.handler.obtainMessage();
        message.arg1 = 1;
        task.owner.handler.sendMessage(message);
    }
}
