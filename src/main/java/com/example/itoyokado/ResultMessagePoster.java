/*
 * Sends the result to the owning task's activity handler2 as an arg1 7 message. The result may be
 * any object, including null.
 */
package com.example.itoyokado;

import android.os.Message;

final class ResultMessagePoster implements Runnable {
    final ActivitiesImageLoadTask owner;
    private final Object result;

    ResultMessagePoster(ActivitiesImageLoadTask owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = owner.activity.handler2.obtainMessage();
        msg.arg1 = 7;
        msg.obj = result;
        owner.activity.handler2.sendMessage(msg);
    }
}
