/*
 * Runnable that fetches the bitmap at url with BitmapUtils.fetchBitmap, then posts a
 * ContentImgPoster to the view's loadHandler to deliver it as an arg1 3 message.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ContentImgLoadTask implements Runnable {
    private final String url;
    final ContentImgView view;

    ContentImgLoadTask(ContentImgView view, String url)
    {
        this.view = view;
        this.url = url;
    }

    private static ContentImgView getView(ContentImgLoadTask task)
    {
        return task.view;
    }

    @Override
    public final void run() {
        try {
            Bitmap bitmap = BitmapUtils.fetchBitmap(this.url);
            this.view.loadHandler.post(new ContentImgPoster(this, bitmap));
        }
        catch(Exception e) {
            // Any fetch failure is rethrown unchecked out of run, and nothing is posted to the
            // handler.
            throw new RuntimeException(e);
        }

    }
}
