/*
 * Second hop of ImgViewBitmapLoader's hand-off. Once running on imageHandler's thread, it sends
 * the bitmap back to that same handler as an arg1 3 message, the code ImgViewHandler uses to set
 * the image.
 */
package com.example.itoyokado;

import android.os.Message;

final class ImgViewBitmapPoster implements Runnable {

    public final void run() {
        final Message message = loader.imgView.imageHandler.obtainMessage();
        message.arg1 = 3;
        message.obj = this.result;
        loader.imgView.imageHandler.sendMessage(message);
    }
    
    ImgViewBitmapPoster(final ImgViewBitmapLoader imgviewbitmaploader,
            final Object obj) {
        super();
        this.loader = imgviewbitmaploader;
        this.result = obj;
    }
    
    final ImgViewBitmapLoader loader;
    private final Object result;
}
