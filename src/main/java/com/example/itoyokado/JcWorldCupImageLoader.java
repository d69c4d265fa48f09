/*
 * Fetches the quiz header image on a worker and posts it to the view's childHandler through a
 * JcWorldCupImagePoster.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class JcWorldCupImageLoader implements Runnable {

    final JcWorldCupDxView view;
    private final String url;

    JcWorldCupImageLoader(JcWorldCupDxView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            Bitmap result = BitmapUtils.fetchBitmap(url);
            view.childHandler.post(new JcWorldCupImagePoster(this, result));
        } catch (Exception ex) {
            // A failed fetch is rethrown unchecked with nothing posted.
            throw new RuntimeException(ex);
        }
    }
}
