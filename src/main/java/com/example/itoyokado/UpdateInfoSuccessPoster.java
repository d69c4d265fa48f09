/*
 * Sends the user info update reply through the update-info activity's uiHandler as a message with
 * arg1 set to 1 and the reply as its object.
 */
package com.example.itoyokado;

import android.os.Message;

final class UpdateInfoSuccessPoster implements Runnable {
    final UpdateInfoTask updateTask;
    private final Object data;

    UpdateInfoSuccessPoster(UpdateInfoTask updateTask, Object data) {
        this.updateTask = updateTask;
        this.data = data;
    }

    public final void run() {
        Message msg = this.updateTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 1;
        msg.obj = this.data;
        this.updateTask.activity.uiHandler.sendMessage(msg);
    }
}
