/*
 * Fetches a bitmap from the given URL off the UI path. It then posts an InfoListImagePoster to the
 * view's updateHandler, which turns the bitmap into an arg1 3 message for the cover image.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class InfoListImageLoader implements Runnable {

    final InformationListView view;
    private final String url;

    InfoListImageLoader(InformationListView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            Bitmap photo = BitmapUtils.fetchBitmap(url);
            view.updateHandler.post(new InfoListImagePoster(this, photo));
        } catch (Exception ex) {
            // A failed fetch is rethrown unchecked before anything is posted, so the cover image
            // is left unchanged.
            throw new RuntimeException(ex);
        }
    }
}
