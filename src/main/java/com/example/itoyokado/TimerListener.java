/*
 * Timer callback that sends what 6 through the activity's handler only while gameActive is set;
 * GameHandler uses it to advance ticks, speed-ups and spawns.
 */
package com.example.itoyokado;

import android.os.Message;

import org.andengine.b.b.d.a;

final class TimerListener implements a {
    final BlackAndWhiteMieMieActivity activity;

    TimerListener(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (this.activity.gameActive) {
            Message message = new Message();
            message.what = 6;
            this.activity.handler.sendMessage(message);
        }
    }
}
