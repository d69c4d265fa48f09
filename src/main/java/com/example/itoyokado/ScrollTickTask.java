/*
 * Timer task that runs on the Timer's thread and sends handler21 a new message with what = 30002,
 * moving the work onto the handler's thread. A TimerTask instance can be scheduled only once.
 */
package com.example.itoyokado;

import android.os.Message;

import java.util.TimerTask;

final class ScrollTickTask extends TimerTask {

    private final NewYearActivity activity;

    ScrollTickTask(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 30002;
        activity.handler21.sendMessage(message);
    }
}
