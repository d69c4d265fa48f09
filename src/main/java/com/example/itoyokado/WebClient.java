/*
 * Keeps link navigation inside the activity's WebView: every link is loaded into the same view,
 * and returning true tells WebView the URL is handled.
 */
package com.example.itoyokado;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebClient extends WebViewClient {

    public final boolean shouldOverrideUrlLoading(final WebView webview,
            final String s) {
        webview.loadUrl(s);
        return true;
    }
    
    WebClient(final InfoSourceShowWebActivity activity) {
        super();
        this.activity = activity;
    }
    
    final InfoSourceShowWebActivity activity;
}
