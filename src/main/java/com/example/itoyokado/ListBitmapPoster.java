/*
 * Runs on list.imageHandler's thread after being posted and re-sends the bitmap to that handler as
 * an arg1 3 message, the code ListImageHandler acts on.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListBitmapPoster implements Runnable {

    public final void run() {
        final Message message = feti.list.imageHandler.obtainMessage();
        message.arg1 = 3;
        message.obj = bitmap;
        feti.list.imageHandler.sendMessage(message);
    }
    
    ListBitmapPoster(final ListBitmapLoader feti, final Object obj) {
        super();
        this.feti = feti;
        this.bitmap = obj;
    }
    
    final ListBitmapLoader feti;
    private final Object bitmap;
}
