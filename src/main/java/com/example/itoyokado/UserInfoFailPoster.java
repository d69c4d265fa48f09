/*
 * Sends an empty message with arg1 set to 2 through MeIndexActivity's uiHandler, which marks a
 * user info fetch that threw.
 */
package com.example.itoyokado;

import android.os.Message;

final class UserInfoFailPoster implements Runnable {
    final UserInfoFetchTask fetchTask;

    UserInfoFailPoster(UserInfoFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    public final void run() {
        Message msg = this.fetchTask.activity.uiHandler.obtainMessage();
        msg.arg1 = 2;
        this.fetchTask.activity.uiHandler.sendMessage(msg);
    }
}
