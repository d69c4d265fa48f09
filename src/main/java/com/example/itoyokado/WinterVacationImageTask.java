/*
 * Background job that downloads the bitmap at url and posts a WinterVacationImageResultPoster to
 * handler32, which sends it on as a what 5 message.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class WinterVacationImageTask implements Runnable {
    final WinterVacationActivity activity;
    private final String url;

    WinterVacationImageTask(WinterVacationActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    private static WinterVacationActivity getActivity(WinterVacationImageTask owner) {
        return owner.activity;
    }

    @Override
    public final void run() {
        try {
            Bitmap bitmap = BitmapUtils.fetchBitmap(url);
            activity.handler32.post(new WinterVacationImageResultPoster(this, bitmap));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
