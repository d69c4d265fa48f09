/*
 * Runnable that sends payload to the owner activity's timerHandler as a what 3 message, using
 * obtainMessage to take a pooled Message.
 */
package com.example.itoyokado;

import android.os.Message;

final class ValentineDaySendMessageTask implements Runnable {
    final AnsQuestionFetchRunnable owner;
    private final Object payload;

    ValentineDaySendMessageTask(AnsQuestionFetchRunnable owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Message msg = owner.activity.timerHandler.obtainMessage();
        msg.what = 3;
        msg.obj = payload;
        owner.activity.timerHandler.sendMessage(msg);
    }
}
