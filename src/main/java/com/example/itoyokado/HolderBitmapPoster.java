/*
 * Forwards a result from an ActivitiesFetchRunnable to the activity's handler2. When run, it wraps
 * the object in a message from obtainMessage and queues it for handler2's handleMessage.
 */
package com.example.itoyokado;

import android.os.Message;

final class HolderBitmapPoster implements Runnable {

    public final void run() {
        final Message message = holder.activity.handler2.obtainMessage();
        // arg1 3 marks the submit reply, which handler2 receives as is.
        message.arg1 = 3;
        message.obj = this.result;
        this.holder.activity.handler2.sendMessage(message);
    }
    
    HolderBitmapPoster(final ActivitiesFetchRunnable holder,
            final Object obj) {
        super();
        this.holder = holder;
        this.result = obj;
    }
    
    final ActivitiesFetchRunnable holder;
    private final Object result;
}
