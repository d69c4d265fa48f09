/*
 * Shows a downloaded bitmap in the list view's cover image on this handler's looper thread.
 * Messages are told apart by arg1, and only value 3 is handled.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class InfoListImageHandler extends Handler {
    final InformationListView view;

    InfoListImageHandler(InformationListView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {

            case 3:
                // A null obj means the download gave no bitmap, so the cover keeps whatever image
                // it already shows.
                if (msg.obj != null) {
                    Bitmap photo = (Bitmap) msg.obj;
                    view.coverView.setImageBitmap(photo);
                }
                break;

            default:
                break;
        }
    }
}
