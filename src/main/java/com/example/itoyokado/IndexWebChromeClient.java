/*
 * Mirrors WebView load progress on the activity's progress bar. At 100 it hides the bar and sets
 * activity.enabled to true.
 */
package com.example.itoyokado;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class IndexWebChromeClient extends WebChromeClient {
	final IndexActivity activity;

	IndexWebChromeClient(IndexActivity activity) {
		this.activity = activity;
	}

	public final void onProgressChanged(WebView view, int newProgress) {
		Log.i("web加载进度", newProgress + "");
		this.activity.progressBar.setProgress(newProgress);
		if (newProgress == 100) {
			activity.enabled.booleanValue();
			// 8 is View.GONE; 0 below is View.VISIBLE.
			activity.progressBar.setVisibility(8);
			activity.enabled = true;
			
		} else {
			activity.progressBar.setVisibility(0);
		}
	}
}
