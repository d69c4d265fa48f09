/*
 * Sends an empty message with arg1 set to 4 through the leave-message activity's uiHandler. That
 * code marks a submit that threw, and the handler clears submitting.
 */
package com.example.itoyokado;

import android.os.Message;

final class LeaveMsgSubmitFailPoster implements Runnable {
    final LeaveMsgSubmitTask submitTask;

    LeaveMsgSubmitFailPoster(LeaveMsgSubmitTask submitTask) {
        this.submitTask = submitTask;
    }

    public final void run() {
        Message msg = this.submitTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 4;
        this.submitTask.activity.uiHandler.sendMessage(msg);
    }
}
