package com.example.itoyokado;

import android.util.Log;

final class IndexScriptHelper {
	final IndexActivity activity;

	private IndexScriptHelper(IndexActivity activity) {
		this.activity = activity;
	}

	IndexScriptHelper(IndexActivity activity, byte arg1) {
		this(activity);
	}

	private static void ignore() {
	}

	private static void logDebug(String log) { 
		Log.d("aa", log);
	}

	private void loadTestPayload() {//调用页面中的js方法
		String string = "javascript:test('" + "[{\"name\":\"test\", \"amount\":\"9999999\", \"phone\":\"10000000000\"}]" + "')";
        activity.webView.loadUrl(string);
	}

	private void storeAndRefresh(String userId) {
		activity.scanCallback = userId;
		activity.handleScanResult();
	}

	private static void noop() {
	}
}
