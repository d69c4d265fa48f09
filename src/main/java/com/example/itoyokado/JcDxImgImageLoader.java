/*
 * Fetches one option image on a worker. It posts the bitmap with its slot index through a
 * JcDxImgIndexedImagePoster to the view's callback handler.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class JcDxImgImageLoader implements Runnable {

    final JcDxImgListView view;
    private final String url;
    private final int index;

    JcDxImgImageLoader(JcDxImgListView view, String url, int index) {
        this.view = view;
        this.url = url;
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            Bitmap photo = BitmapUtils.fetchBitmap(url);
            view.callback.post(new JcDxImgIndexedImagePoster(this, index, photo));
        } catch (Exception ex) {
            // A failed fetch is rethrown unchecked with nothing posted, so that slot keeps its
            // image.
            throw new RuntimeException(ex);
        }
    }
}
