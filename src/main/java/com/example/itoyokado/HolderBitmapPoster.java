package com.example.itoyokado;

import android.os.Message;

final class HolderBitmapPoster implements Runnable {

    public final void run() {
        final Message message = holder.activity.praiseIcon.obtainMessage();
        // arg1 3 marks a bitmap message. praiseIcon is a handler here, and it receives the result
        // as is.
        message.arg1 = 3;
        message.obj = this.result;
        this.holder.activity.praiseIcon.sendMessage(message);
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
