/*
 * Posted by ContentImgLoadTask to the view's loadHandler. When run, it puts the bitmap, which may
 * be null, in a pooled message with arg1 3 and sends it through that same handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class ContentImgPoster implements Runnable {
    final ContentImgLoadTask loadTask;
    private final Object bitmap;

    ContentImgPoster(ContentImgLoadTask loadTask, Object bitmap)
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
