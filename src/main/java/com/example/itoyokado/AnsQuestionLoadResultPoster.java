/*
 * Runnable that AnsQuestionLoadTask posts to timerHandler; on the handler's thread it wraps the
 * fetched game info in a what 1 message and sends it.
 */
package com.example.itoyokado;

import android.os.Message;

final class AnsQuestionLoadResultPoster implements Runnable {
    final AnsQuestionLoadTask task;
    private final Object result;

    AnsQuestionLoadResultPoster(AnsQuestionLoadTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = task.activity.timerHandler.obtainMessage();
        msg.what = 1;
        msg.obj = result;
        task.activity.timerHandler.sendMessage(msg);
    }
}
