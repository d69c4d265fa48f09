/*
 * Image-load callback for the web activity. Once a bitmap arrives through the three-argument a, it
 * logs the bitmap's height and passes the bitmap to UtilsWebViewActivity.shareWebpage; the
 * two-argument a does nothing.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import net.tsz.afinal.b.a.f;
import net.tsz.afinal.b.b.a;

final class UtilsImageLoadListener implements a {

    final UtilsWebViewActivity activity;

    UtilsImageLoadListener(UtilsWebViewActivity utilswebviewactivity) {
        activity = utilswebviewactivity;
    }

    @Override
    public final void a(View view, Bitmap bitmap) {
    }

    @Override
    public final void a(View view, Bitmap bitmap, f config) {
        // getHeight runs outside the try, so an exception raised here is not caught below.
        Log.e("加载", (new StringBuilder()).append("加载成功").append(bitmap.getHeight()).toString());
        try {
            // Any exception from shareWebpage is swallowed, so a failed share leaves no trace.
            UtilsWebViewActivity.shareWebpage(activity, bitmap, false);
        } catch (Exception exception) {
        }
    }
}
