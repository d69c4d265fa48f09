/*
 * Sets a list row's thumbnail from arg1 3 messages. A null bitmap leaves the current thumbnail,
 * and other arg1 values are ignored.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ListImageHandler extends Handler {

    @Override
    public final void handleMessage(final Message message) {
        switch (message.arg1) {
        case 3:
            if (message.obj != null) {
                final Bitmap bitmap = (Bitmap) message.obj;
                list.thumbView.setImageBitmap(bitmap);
            }
            break;
        }
    }
    
    ListImageHandler(final IndexDataListView li) {
        super();
        this.list = li;
    }
    
    final IndexDataListView list;
}
