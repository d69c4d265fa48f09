/*
 * Runnable that fetches the bitmap at url with BitmapUtils.fetchBitmap, then posts an
 * ImageLoadPoster to the view's loadHandler so it is delivered as an arg1 3 message.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ImageLoadTask implements Runnable {
    private final String url;
    final ContentImagessssView view;

    ImageLoadTask(ContentImagessssView view, String url)
    {
        this.view = view;
        this.url = url;
    }

    private static ContentImagessssView getView(ImageLoadTask task)
    {
        return task.view;
    }

    @Override
    public final void run() {
        try {
            Bitmap bitmap = BitmapUtils.fetchBitmap(this.url);
            this.view.loadHandler.post(new ImageLoadPoster(this, bitmap));
        }
        catch(Exception e) {
            // A fetch failure is rethrown unchecked out of run, and nothing reaches loadHandler.
            throw new RuntimeException(e);
        }

    }
}
