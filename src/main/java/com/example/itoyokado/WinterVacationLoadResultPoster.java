/*
 * Runnable posted to handler32 by WinterVacationLoadTask; it sends the sign-in page reply as a
 * what 3 message.
 */
package com.example.itoyokado;

import android.os.Message;

final class WinterVacationLoadResultPoster implements Runnable {
    final WinterVacationLoadTask task;
    private final Object result;

    WinterVacationLoadResultPoster(WinterVacationLoadTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = task.activity.handler32.obtainMessage();
        msg.what = 3;
        msg.obj = result;
        task.activity.handler32.sendMessage(msg);
    }
}
