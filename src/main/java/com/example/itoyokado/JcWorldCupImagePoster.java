/*
 * Sends the header bitmap to childHandler as arg1 3, the code JcWorldCupHandler uses to set the
 * image view.
 */
package com.example.itoyokado;

import android.os.Message;

final class JcWorldCupImagePoster implements Runnable {

    final JcWorldCupImageLoader loader;
    private final Object bitmap;

    JcWorldCupImagePoster(JcWorldCupImageLoader loader, Object bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Message msg = loader.view.childHandler.obtainMessage();
        msg.arg1 = 3;
        msg.obj = bitmap;
        loader.view.childHandler.sendMessage(msg);
    }
}
