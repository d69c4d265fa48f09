/*
 * Logs each page-load progress report of the WebView, a value from 0 to 100, as a decimal string;
 * loading itself is not changed.
 */
package com.example.itoyokado;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressLogClient extends WebChromeClient {

    public final void onProgressChanged(final WebView webview,
            final int i) {
        Log.i("web加载进度", new StringBuilder(String.valueOf(i)).toString());
    }
    
    ProgressLogClient(final InfoSourceShowWebActivity activity) {
        super();
        this.activity = activity;
    }
    
    final InfoSourceShowWebActivity activity;
}
