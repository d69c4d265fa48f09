/*
 * Downloads the share image off the UI thread and posts a UtilsBitmapPostRunnable carrying the
 * bitmap to the activity's messageHandler. That runnable turns the bitmap into an arg1 3 message.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class UtilsBitmapLoadRunnable implements Runnable {

    private final String imageUrl;
    final UtilsWebViewActivity activity;

    UtilsBitmapLoadRunnable(UtilsWebViewActivity utilswebviewactivity, String s) {
        activity = utilswebviewactivity;
        imageUrl = s;
    }

    private static UtilsWebViewActivity getActivity(UtilsBitmapLoadRunnable utilsbitmaploadrunnable) {
        return utilsbitmaploadrunnable.activity;
    }

    @Override
    public final void run() {
        try {
            // Any download error is wrapped in a RuntimeException and rethrown. Nothing is posted
            // then, so the handler gets no message for this attempt.
            Bitmap bean = BitmapUtils.downloadBitmap(imageUrl);
            activity.messageHandler.post(new UtilsBitmapPostRunnable(this, bean));
            return;
        }
        catch (Exception exception) {           
           throw new RuntimeException(exception);
         
        }
    }
}
