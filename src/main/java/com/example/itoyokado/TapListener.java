/*
 * Touch callback: when event.f() holds and gameActive is set, it sends what 2 to the activity's
 * handler, which GameHandler treats as a tap.
 */
package com.example.itoyokado;

import android.os.Message;

import org.andengine.c.d.c;
import org.andengine.input.a.a_2;

final class TapListener implements c {
    final BlackAndWhiteMieMieActivity activity;

    TapListener(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean a(a_2 event) {
        if (event.f() && this.activity.gameActive) {
            Message message = new Message();
            message.what = 2;
            this.activity.handler.sendMessage(message);
        }

        // Returns true for every event, whether or not a message was sent.
        return true;
    }
}
