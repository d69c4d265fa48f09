/*
 * Runnable posted to handler32 by WinterVacationSignTask; it forwards the sign-in reply as a what
 * 7 message.
 */
package com.example.itoyokado;

import android.os.Message;

final class WinterVacationSignResultPoster implements Runnable {
    final WinterVacationSignTask task;
    private final Object result;

    WinterVacationSignResultPoster(WinterVacationSignTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = task.activity.handler32.obtainMessage();
        msg.what = 7;
        msg.obj = result;
        task.activity.handler32.sendMessage(msg);
    }
}
