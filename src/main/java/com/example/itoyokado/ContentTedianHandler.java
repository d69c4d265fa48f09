/*
 * Sets downloaded bitmaps on the view's image by dispatching on arg1 rather than what. Only arg1 3
 * with a non-null Bitmap obj changes the image; every other message is dropped.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ContentTedianHandler extends Handler {
    final ContentTedianView view;

    ContentTedianHandler(ContentTedianView view)
    {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.arg1) {
            case 3:
                if (message.obj != null) {
                    Bitmap bitmap = ((Bitmap) message.obj);
                    this.view.image.setImageBitmap(bitmap);
                }
                return;
            default:
                return;
        }
    }
}
