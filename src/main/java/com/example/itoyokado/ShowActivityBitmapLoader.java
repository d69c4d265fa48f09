/*
 * Downloads the InfoSourceShowActivity's item picture from url and posts a
 * ShowActivityBitmapPoster to handler10 with the bitmap and a kind. The kind is always
 * DEFAULT_BITMAP_LOAD_KIND, since the constructor sets no other. On failure nothing is posted and
 * the exception escapes run unchecked.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

 final class ShowActivityBitmapLoader implements Runnable {

     /**
      * ShowActivityHandler draws a bitmap into itemImage only when arg1 is 1, so this value must
      * stay 1 for that path to work.
      */
     private final static int DEFAULT_BITMAP_LOAD_KIND = 1;
         
    private static InfoSourceShowActivity getActivity(
            final ShowActivityBitmapLoader bfg) {
        return bfg.activity;
    }
    
    public final void run() {
        try {
            final Bitmap bitmap = BitmapUtils.downloadBitmap(this.url);
            activity.handler10.post(new ShowActivityBitmapPoster(this, kind, bitmap));
            return;
        } catch (final Exception bgEx) {
            throw new RuntimeException(bgEx);
        }
    }
    
    ShowActivityBitmapLoader(final InfoSourceShowActivity infosourceshowactivity, final String s) {
        super();
        this.activity = infosourceshowactivity;
        this.url = s;
        this.kind = DEFAULT_BITMAP_LOAD_KIND;
    }
    
    final InfoSourceShowActivity activity;
    private final int kind;
    private final String url;
}
