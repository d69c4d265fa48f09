/*
 * Sends the leave-message submit reply through the activity's uiHandler as a message with arg1 set
 * to 3, which the handler checks for the no-connection and "ERR" sentinels.
 */
package com.example.itoyokado;

import android.os.Message;

final class LeaveMsgSubmitSuccessPoster implements Runnable {
    final LeaveMsgSubmitTask submitTask;
    private final Object data;

    LeaveMsgSubmitSuccessPoster(LeaveMsgSubmitTask submitTask, Object data) {
        this.submitTask = submitTask;
        this.data = data;
    }

    public final void run() {
        Message msg = this.submitTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 3;
        msg.obj = this.data;
        this.submitTask.activity.uiHandler.sendMessage(msg);
    }
}
