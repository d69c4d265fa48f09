/*
 * Bridges page JavaScript to the home activity. One method feeds a fixed JSON array into the
 * page's test() function on the UI thread. The other stores a string on the activity and opens the
 * scanner.
 */
package com.example.itoyokado;

import android.util.Log;
import android.webkit.JavascriptInterface;

final class IndexScriptHelper {
	final IndexActivity activity;

	IndexScriptHelper(IndexActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this simply delegates to the one-argument constructor.
	 */
	IndexScriptHelper(IndexActivity activity, byte arg1) {
		this(activity);
	}

	private static void ignore() {
	}

	private static void logDebug(String log) { 
		Log.d("aa", log);
	}

	@JavascriptInterface
	public void loadTestPayload() {//调用页面中的js方法
		final String string = "javascript:test('" + "[{\"name\":\"test\", \"amount\":\"9999999\", \"phone\":\"10000000000\"}]" + "')";
		// JavaScript interface calls arrive off the UI thread, so the WebView call is posted to
		// the UI thread with runOnUiThread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.webView.loadUrl(string);
			}
		});
	}

	@JavascriptInterface
	public void storeAndRefresh(String userId) {
		// The value must be stored before openScanner runs, so that it is available as
		// activity.scanCallback when the scan result is handled.
		activity.scanCallback = userId;
		activity.openScanner();
	}

	private static void noop() {
	}
}
