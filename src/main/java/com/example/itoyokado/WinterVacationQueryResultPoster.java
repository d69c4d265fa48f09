/*
 * Runnable posted to handler32 by WinterVacationQueryTask; it forwards the game info reply as a
 * what 1 message.
 */
package com.example.itoyokado;

import android.os.Message;

final class WinterVacationQueryResultPoster implements Runnable {
    final WinterVacationQueryTask task;
    private final Object result;

    WinterVacationQueryResultPoster(WinterVacationQueryTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = task.activity.handler32.obtainMessage();
        msg.what = 1;
        msg.obj = result;
        task.activity.handler32.sendMessage(msg);
    }
}
