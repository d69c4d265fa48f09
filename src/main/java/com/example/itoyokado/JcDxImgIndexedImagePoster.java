/*
 * Sends a loaded option image to the view's callback as a what 3 message. The slot index rides in
 * arg1, which JcDxImgListHandler reads to pick the image view.
 */
package com.example.itoyokado;

import android.os.Message;

final class JcDxImgIndexedImagePoster implements Runnable {

    final JcDxImgImageLoader loader;
    private final int index;
    private final Object bitmap;

    JcDxImgIndexedImagePoster(JcDxImgImageLoader loader, int index, Object bitmap) {
        this.loader = loader;
        this.index = index;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Message msg = loader.view.callback.obtainMessage();
        msg.what = 3;
        msg.arg1 = index;
        msg.obj = bitmap;
        loader.view.callback.sendMessage(msg);
    }
}
