/*
 * Shows loaded option images in a JcDxImgListView. Messages are dispatched on what, and what 3
 * carries a bitmap plus its slot index.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class JcDxImgListHandler extends Handler {
    final JcDxImgListView view;

    JcDxImgListHandler(JcDxImgListView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                // A null bitmap leaves the slot unchanged.
                if (msg.obj != null) {
                    Bitmap photo = (Bitmap) msg.obj;
                    // Slots 0, 1 and 2 map to image1, image2 and image3; any other index is
                    // dropped.
                    if (msg.arg1 == 0) {
                        view.image1.setImageBitmap(photo);
                    } else if (msg.arg1 == 1) {
                        view.image2.setImageBitmap(photo);
                    } else if (msg.arg1 == 2) {
                        view.image3.setImageBitmap(photo);
                    }
                }
                break;
                
            default:
                break;
        }
    }
}
