/*
 * Runnable posted to handler32 by WinterVacationImageTask; it forwards the fetched bitmap,
 * possibly null, as a what 5 message for the banner.
 */
package com.example.itoyokado;

import android.os.Message;

final class WinterVacationImageResultPoster implements Runnable {
    final WinterVacationImageTask task;
    private final Object result;

    WinterVacationImageResultPoster(WinterVacationImageTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = task.activity.handler32.obtainMessage();
        msg.what = 5;
        msg.obj = result;
        task.activity.handler32.sendMessage(msg);
    }
}
