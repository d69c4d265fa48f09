/*
 * Mirrors the web page's load progress into the supermarket screen's title and progress bar.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class SupermarketChromeClient extends WebChromeClient {
	
	final SupermarketActivity activity;

	SupermarketChromeClient(SupermarketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(final WebView view, final int paramInt) {
		Log.i("web加载进度", new StringBuilder(String.valueOf(paramInt)).toString());
		activity.titleView.setText("已加载" + paramInt + "%");
		activity.progressBar.setMax(100);
		activity.progressBar.setProgress(paramInt);
		// At 100 the bar is hidden and the fixed title returns; any lower value, for example 45,
		// shows the bar and the title reads 已加载45%.
		if (paramInt == 100) {
			activity.progressBar.setVisibility(View.GONE);
			activity.titleView.setText("网络超市");
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
	}

	
}
