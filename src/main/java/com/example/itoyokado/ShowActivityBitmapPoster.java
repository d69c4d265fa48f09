/*
 * Runs on handler10's thread and re-sends the bitmap there as a message with what 1 and arg1 set
 * to the load kind. ShowActivityHandler checks that pair before setting itemImage.
 */
package com.example.itoyokado;

import android.os.Message;

final class ShowActivityBitmapPoster implements Runnable {

    public final void run() {
        final Message message = bfg.activity.handler10.obtainMessage();
        message.what = 1;
        message.arg1 = this.kind;
        message.obj = this.result;
        this.bfg.activity.handler10.sendMessage(message);
    }
    
    ShowActivityBitmapPoster(final ShowActivityBitmapLoader bfg,
            final int i, final Object obj) {
        super();
        this.bfg = bfg;
        this.kind = i;
        this.result = obj;
    }
    
    final ShowActivityBitmapLoader bfg;
    private final int kind;
    private final Object result;
}
