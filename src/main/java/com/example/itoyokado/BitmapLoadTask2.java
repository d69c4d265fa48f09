/*
 * Runnable that fetches a bitmap from imageUrl with BitmapUtils.fetchBitmap and posts a
 * BitmapResultPoster2 to the activity's handler21, so the result moves onto that handler's thread.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class BitmapLoadTask2 implements Runnable {

    private final String imageUrl;

    final NewYearActivity activity;

    BitmapLoadTask2(NewYearActivity handler, final String url) {
        this.activity = handler;
        this.imageUrl = url;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = BitmapUtils.fetchBitmap(imageUrl);
            activity.handler21.post(new BitmapResultPoster2(this,
                    bitmap));
        } catch (Exception e) {
            // If the fetch fails, nothing is posted, and the exception leaves run() wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
