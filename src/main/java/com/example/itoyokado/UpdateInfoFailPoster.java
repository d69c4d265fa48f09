/*
 * Sends an empty message with arg1 set to 2 through the update-info activity's uiHandler, which
 * marks an update that threw.
 */
package com.example.itoyokado;

import android.os.Message;

final class UpdateInfoFailPoster implements Runnable {
    final UpdateInfoTask updateTask;

    UpdateInfoFailPoster(UpdateInfoTask updateTask) {
        this.updateTask = updateTask;
    }

    public final void run() {
        Message msg = this.updateTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 2;
        this.updateTask.activity.uiHandler.sendMessage(msg);
    }
}
