/*
 * Runs on the updateHandler's thread and wraps the loaded result in a message the handler can
 * dispatch. The result may be null.
 */
package com.example.itoyokado;

import android.os.Message;

final class InfoListImagePoster implements Runnable {

    final InfoListImageLoader loader;
    private final Object result;

    InfoListImagePoster(InfoListImageLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = loader.view.updateHandler.obtainMessage();
        // The type code goes in arg1, not what, because InfoListImageHandler switches on arg1.
        msg.arg1 = 3;
        msg.obj = result;
        loader.view.updateHandler.sendMessage(msg);
    }
}
