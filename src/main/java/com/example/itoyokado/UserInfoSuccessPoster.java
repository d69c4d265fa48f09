/*
 * Sends the user info reply through MeIndexActivity's uiHandler as a message with arg1 set to 1,
 * which IndexHandler2 parses into SettingsStore.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserInfoSuccessPoster implements Runnable {
    final UserInfoFetchTask fetchTask;
    private final Object data;

    UserInfoSuccessPoster(UserInfoFetchTask fetchTask, Object data) {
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
