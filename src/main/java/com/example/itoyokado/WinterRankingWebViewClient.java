/*
 * WebViewClient that keeps link navigation inside the same WebView.
 */
package com.example.itoyokado;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WinterRankingWebViewClient extends WebViewClient {
    final WinterRankingActivity activity;

    WinterRankingWebViewClient(WinterRankingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view,
                                                  String url) {
        // Loading the URL here and returning true tells WebView the host handled it, so the link
        // is not passed to another app.
        view.loadUrl(url);
        return true;
    }
}
