/*
 * Runnable that fetches the bitmap at url with BitmapUtils.fetchBitmap, then posts a
 * ContentTedianPoster to the view's imageHandler so it is delivered as an arg1 3 message.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ContentTedianLoadTask implements Runnable {
    private final String url;
    final ContentTedianView view;

    ContentTedianLoadTask(ContentTedianView view, String url)
    {
        this.view = view;
        this.url = url;
    }

    private static ContentTedianView getView(ContentTedianLoadTask task)
    {
        return task.view;
    }

    @Override
    public final void run() {
        try {
            Bitmap bitmap = BitmapUtils.fetchBitmap(this.url);
            this.view.imageHandler.post(new ContentTedianPoster(this, bitmap));
        }
        catch(Exception e) {
            // A fetch failure is rethrown unchecked out of run, and nothing reaches imageHandler.
            throw new RuntimeException(e);
        }

    }
}
