/*
 * Sets downloaded bitmaps on the view's image. It dispatches on arg1, not on what: arg1 3 with a
 * non-null Bitmap obj sets the image, and a null obj or any other arg1 is dropped.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ContentImageHandler extends Handler {
    final ContentImagessssView view;

    ContentImageHandler(ContentImagessssView view)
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
