/*
 * Chrome client for the news list WebView. It only logs each progress percentage and, unlike the
 * detail screen's client, drives no progress bar.
 */
package com.example.itoyokado;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ListChromeClient extends WebChromeClient{

	final NewInfoListActivity activity;
	
	ListChromeClient(NewInfoListActivity activity) {
		super();
		this.activity = activity;
	}
	public void onProgressChanged(WebView webview, int i)
	{
		Log.i("web\u52A0\u8F7D\u8FDB\u5EA6", (new StringBuilder(String.valueOf(i))).toString());
	}
}
