/*
 * Posted by ImageLoadTask to the view's loadHandler. When run, it wraps the bitmap, possibly null,
 * in a pooled message with arg1 3 and sends it through that handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class ImageLoadPoster implements Runnable {
    final ImageLoadTask loadTask;
    private final Object bitmap;

    ImageLoadPoster(ImageLoadTask loadTask, Object bitmap)
    {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Message message = this.loadTask.view.loadHandler.obtainMessage();
        message.arg1 = 3;
        message.obj = this.bitmap;
        this.loadTask.view.loadHandler.sendMessage(message);
    }
}
