/*
 * Listener for a modifier's start and finish. The start callback only logs. Besides logging, the
 * finish callback sends what 4 through the activity's handler, and in GameHandler what 4 calls
 * startCountdown.
 */
package com.example.itoyokado;

import android.os.Message;
import android.util.Log;

import org.andengine.c.a.q;
import org.andengine.d.m.i;

final class LoopModifierListener implements q {
    final BlackAndWhiteMieMieActivity activity;

    LoopModifierListener(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The overrides below repeat these helpers' bodies inline rather than calling them.
     */
    private void onLoopStarted() {
        Log.d(this.activity.hintKey, "LoopEntityModifier started!");
    }

    private void onLoopFinished() {
        Log.d(this.activity.hintKey, "LoopEntityModifier finished!");
        Log.e("\u70b9\u51fb", "\u52a8\u753b\u7ed3\u675f");
        Message message = new Message();
        message.what = 4;
        this.activity.handler.sendMessage(message);
    }

    @Override
    public final void a(Object item) {
        Log.d(this.activity.hintKey, "LoopEntityModifier started!");
    }

    @Override
    public final void a(i modifier, Object item) {
        Log.d(this.activity.hintKey, "LoopEntityModifier finished!");
        Log.e("\u70b9\u51fb", "\u52a8\u753b\u7ed3\u675f");
        // Each finish creates a new Message, so every completed run sends exactly one what 4.
        Message message = new Message();
        message.what = 4;
        this.activity.handler.sendMessage(message);
    }
}
