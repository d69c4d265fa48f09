/*
 * Runs on the activity handler's thread and re-sends the loader's result to that handler as a what
 * 0 message. A null result, as posted on failure, arrives as a null obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class InfoSourcePoster implements Runnable {

    public final void run() {
        final Message message = loader.activity.handler.obtainMessage();
        message.what = 0;
        message.obj = result;
        loader.activity.handler.sendMessage(message);
    }
    
    InfoSourcePoster(final InfoSourceLoader infosourceloader,
            final Object obj) {
        super();
        this.loader = infosourceloader;
        this.result = obj;
    }
    
    final InfoSourceLoader loader;
    private final Object result;
}
