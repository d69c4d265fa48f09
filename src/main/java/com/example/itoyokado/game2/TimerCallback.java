/*
 * Handed to t by ScoreCounter.increment. a(Object) ends the counter through onTimerFinished(true),
 * and a(i, Object) sends message 209 through the counter's handler, which init must have set.
 */
package com.example.itoyokado.game2;

import android.os.Message;

import org.andengine.c.a.q;
import org.andengine.d.m.i;

final class TimerCallback implements q {
    final ScoreCounter scoreCounter;

    TimerCallback(ScoreCounter scoreCounter) {
        this.scoreCounter = scoreCounter;
    }

    private void onTimeUp() {
        this.scoreCounter.onTimerFinished(true);
    }

    private void sendEndMessage() {
        Message message = new Message();
        message.what = 209;
        this.scoreCounter.handler.sendMessage(message);
    }

    public void a(Object pData) {
        onTimeUp();
    }

    public void a(i pTimer, Object pData) {
        sendEndMessage();
    }
}
