/*
 * Sends the leave-message fetch reply through the activity's uiHandler as a message with arg1 set
 * to 1 and the reply as its object.
 */
package com.example.itoyokado;

import android.os.Message;

final class LeaveMsgFetchSuccessPoster implements Runnable {
    final LeaveMsgFetchTask fetchTask;
    private final Object data;

    LeaveMsgFetchSuccessPoster(LeaveMsgFetchTask fetchTask, Object data) {
        this.fetchTask = fetchTask;
        this.data = data;
    }

    public final void run() {
        Message msg = this.fetchTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 1;
        msg.obj = this.data;
        this.fetchTask.activity.uiHandler.sendMessage(msg);
    }
}
