/*
 * Posted by ContentTedianLoadTask to the view's imageHandler. When run, it wraps the bitmap,
 * possibly null, in a pooled message with arg1 3 and sends it through that handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class ContentTedianPoster implements Runnable {
    final ContentTedianLoadTask loadTask;
    private final Object bitmap;

    ContentTedianPoster(ContentTedianLoadTask loadTask, Object bitmap)
    {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Message message = this.loadTask.view.imageHandler.obtainMessage();
        message.arg1 = 3;
        message.obj = this.bitmap;
        this.loadTask.view.imageHandler.sendMessage(message);
    }
}
