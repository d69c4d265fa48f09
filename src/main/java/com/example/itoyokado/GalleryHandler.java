/*
 * Receives BitmapDownloadTask's what 0 message on this handler's looper and refreshes the adapter
 * that created it; adapter.adapter is set to that same adapter. Any exception is swallowed.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;

final class GalleryHandler extends Handler {

    public final void handleMessage(final Message message) {
        try {
            switch (message.what) {
            case 0:
                adapter.adapter.notifyDataSetChanged();
                break;
            }
            super.handleMessage(message);
        } catch (Exception e) {
            return;
        }
    }
    
    GalleryHandler(final GalleryAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    final GalleryAdapter adapter;
}
