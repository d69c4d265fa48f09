/*
 * Shows the crash toast from a thread of its own. Looper.prepare gives it the queue Toast needs,
 * and loop keeps the thread alive until the process is killed.
 */
package com.jalreza.frameworks.crashdownload;

import android.os.Looper;
import android.widget.Toast;

final class ToastThread extends Thread {
    final CrashHandler owner;
    
    ToastThread(CrashHandler crashHandler) {
        super();
        owner = crashHandler;
    }
    
    public final void run() {
        Looper.prepare();

        String line = "很抱歉,程序出现异常,即将退出";
        Toast.makeText(owner.context, line, Toast.LENGTH_SHORT).show();

        Looper.loop();

    }
}
