/*
 * Downloads an InfoSourceImgView image from url off the UI thread. It hands the bitmap over by
 * posting an ImgViewBitmapPoster to imgView.imageHandler, which turns it into an arg1 3 message.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ImgViewBitmapLoader implements Runnable {

    private static InfoSourceImgView getImgView(
            final ImgViewBitmapLoader imgviewbitmaploader) {
        return imgviewbitmaploader.imgView;
    }
    
    public final void run() {
        try {
            final Bitmap bitmap = BitmapUtils.downloadBitmap(this.url);
            imgView.imageHandler.post(new ImgViewBitmapPoster(this, bitmap));
            return;
        } catch (final Exception pictureEx) {
            throw new RuntimeException(pictureEx);
        }
    }
    
    ImgViewBitmapLoader(final InfoSourceImgView infosourceimgview,
            final String s) {
        super();
        this.imgView = infosourceimgview;
        this.url = s;
    }
    
    final InfoSourceImgView imgView;
    private final String url;
}
