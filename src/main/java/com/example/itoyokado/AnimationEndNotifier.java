/*
 * Implements both callbacks of q. The single-argument a does nothing. The a(i, Object) callback
 * sends a new message with what 101 through the activity's handler.
 */
package com.example.itoyokado;

import android.os.Message;

import org.andengine.c.a.q;
import org.andengine.d.m.i;

final class AnimationEndNotifier implements q {
    final BlackAndWhiteMieMieActivity activity;

    AnimationEndNotifier(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Neither private helper is called by the two overrides; the override below repeats
     * sendAnimationEnd's body inline.
     */
    private static void doNothing() {
    }

    private void sendAnimationEnd() {
        Message message = new Message();
        message.what = 101;
        this.activity.handler.sendMessage(message);
    }

    @Override
    public final void a(Object item) {
    }

    @Override
    public final void a(i modifier, Object item) {
        Message message = new Message();
        message.what = 101;
        this.activity.handler.sendMessage(message);
    }
}
