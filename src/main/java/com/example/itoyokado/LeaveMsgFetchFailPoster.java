/*
 * Sends an empty message with arg1 set to 2 through the leave-message activity's uiHandler, which
 * marks a failed message fetch.
 */
package com.example.itoyokado;

import android.os.Message;

final class LeaveMsgFetchFailPoster implements Runnable {
    final LeaveMsgFetchTask fetchTask;

    LeaveMsgFetchFailPoster(LeaveMsgFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    public final void run() {
        Message msg = this.fetchTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 2;
        this.fetchTask.activity.uiHandler.sendMessage(msg);
    }
}
