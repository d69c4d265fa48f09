/*
 * Applies downloaded bitmaps to the InfoSourceImgView's image. Only arg1 3 with a non-null bitmap
 * changes anything, so a null result leaves the current picture and other arg1 values are ignored.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ImgViewHandler extends Handler {

    @Override
    public final void handleMessage(final Message message) {
        switch (message.arg1) {
            case 3:
                if (message.obj != null) {
                    final Bitmap bitmap = (Bitmap) message.obj;
                    this.imgView.image.setImageBitmap(bitmap);
                }
                return;
        }
    }
    
    ImgViewHandler(final InfoSourceImgView infosourceimgview) {
        super();
        this.imgView = infosourceimgview;
    }
    
    final InfoSourceImgView imgView;
}
