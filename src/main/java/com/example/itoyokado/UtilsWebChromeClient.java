/*
 * Mirrors page load progress in the activity's progress bar, which is shown while loading and
 * hidden once loading completes.
 */
package com.example.itoyokado;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class UtilsWebChromeClient extends WebChromeClient {

    final UtilsWebViewActivity activity;

    UtilsWebChromeClient(UtilsWebViewActivity utilswebviewactivity) {
        activity = utilswebviewactivity;
    }

    @Override
    public final void onProgressChanged(WebView webview, int i) {
        Log.i("web\u52a0\u8f7d\u8fdb\u5ea6",(new StringBuilder()).append(i).toString());
        activity.progressBar.setProgress(i);
        // Progress runs from 0 to 100. At 100 the bar is set to GONE (8) and thumbLoaded becomes
        // true; any lower value shows the bar again (0 is VISIBLE).
        if (i == 100) {
            activity.thumbLoaded.booleanValue();
            activity.progressBar.setVisibility(8);
            activity.thumbLoaded = true;
        } else {
            activity.progressBar.setVisibility(0);
        }
    }
}
