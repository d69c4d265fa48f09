/*
 * TimerTask that sends a new what 11 message to the activity's timerHandler on every run, leaving
 * the real work to that handler's thread.
 */
package com.example.itoyokado;

import android.os.Message;

import java.util.TimerTask;

final class AnsQuestionTimerTask extends TimerTask {
    final AnsQuestionActivity activity;

    AnsQuestionTimerTask(AnsQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        Message msg = new Message();
        msg.what = 11;
        activity.timerHandler.sendMessage(msg);
    }
}
