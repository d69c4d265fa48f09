/*
 * Keeps link navigation inside the page's WebView: each requested URL is loaded into the same
 * view, and returning true stops the system from handling it.
 */
package com.example.itoyokado;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SupermarketWebViewClient extends WebViewClient {
	
	final SupermarketActivity activity;
	
	SupermarketWebViewClient(SupermarketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		view.loadUrl(url);
		return true;
	}

	
}
