/*
 * Runs on the messageHandler's thread and forwards the downloaded result as a message with arg1 3,
 * the code UtilsWebViewHandler reads for its share branch.
 */
package com.example.itoyokado;

import android.os.Message;

final class UtilsBitmapPostRunnable implements Runnable {

    private final Object result;
    final UtilsBitmapLoadRunnable loader;

    UtilsBitmapPostRunnable(UtilsBitmapLoadRunnable utilsbitmaploadrunnable, Object obj) {
        loader = utilsbitmaploadrunnable;
        result = obj;
    }

    @Override
    public final void run() {
        Message msg = loader.activity.messageHandler.obtainMessage();
        // arg1, not what, carries the code; a null result is sent as it is.
        msg.arg1 = 3;
        msg.obj = result;
        loader.activity.messageHandler.sendMessage(msg);
    }
}
