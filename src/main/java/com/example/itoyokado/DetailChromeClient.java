/*
 * Mirrors page load progress onto the detail screen's progress bar: each update logs the
 * percentage and moves the bar. At 100 the bar is hidden (GONE) and pendingShare is set true; any
 * lower value shows the bar again.
 */
package com.example.itoyokado;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DetailChromeClient extends WebChromeClient{

	final NewInfoDtActivity activity;
	
	DetailChromeClient(NewInfoDtActivity newinfodtactivity) {
		super();
		activity = newinfodtactivity;
	}
	public void onProgressChanged(WebView webview, int i)
	{
		Log.i("web\u52A0\u8F7D\u8FDB\u5EA6", (new StringBuilder(String.valueOf(i))).toString());
		activity.progressBar.setProgress(i);
		if(i == 100)
		{
			activity.pendingShare.booleanValue();
			activity.progressBar.setVisibility(8);
			activity.pendingShare = Boolean.valueOf(true);
		} else
		{
			// A new load after a finished one restarts below 100, which makes the bar visible
			// again.
			activity.progressBar.setVisibility(0);
		}
	}
}
