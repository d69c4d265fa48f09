/*
 * Ends the process with status 0 on any message, including those that OnSuccess and OnFailure send
 * after a report.
 */
package com.jalreza.frameworks.crashdownload;

import android.os.Handler;
import android.os.Message;

final class ExitHandler extends Handler {
    final CrashHandler owner;

    ExitHandler(CrashHandler crashHandler) {
        super();
        owner = crashHandler;
    }
    
    public final void handleMessage(Message message) {
        System.exit(0);
        int i = message.arg1;
    }
}
