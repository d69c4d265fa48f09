/*
 * Shows the news page named by the "url" extra in a WebView with JavaScript on, its own
 * WebViewClient and WebChromeClient, and a ListJsBridge that page scripts reach as "contact".
 * onCreate wires the view and then calls startInitTask. That method loads whatever url holds, so
 * the same call can open another item in this page after url is changed.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;

/**
 * 资讯列表网页：extra "url"，页面可改标题、在本页打开另一条资讯
 */
public class NewInfoListActivity extends BaseActivity {

	WebView webView;
	TextView titleView;
	String url = "";
	String shareText = "";
	Handler handler = new ListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_info_list);
		titleView = (TextView) findViewById(R.id.tvTitle);
		webView = (WebView) findViewById(R.id.wv);
		// The caller must pass a "url" extra. With no extras at all, getExtras() returns null and
		// this line throws.
		url = getIntent().getExtras().getString("url");

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new ListWebViewClient(this));
		webView.setWebChromeClient(new ListChromeClient(this));
		webView.addJavascriptInterface(new ListJsBridge(this), "contact");
		startInitTask();
	}

	@Override
	public void initPage() {
		super.initPage();
		// Nothing is fetched before the page, so the base loading view is hidden at once and the
		// WebView shows its own progress.
		this.hideLoading();
	}

	/**
	 * 在主线程加载当前网址（页面的goto_newsInfo从桥的线程调来）
	 */
	void startInitTask() {
		// WebView calls must happen on the UI thread. runOnUiThread runs the load at once when
		// already there, and otherwise posts it, so callers on the bridge's thread are covered.
		runOnUiThread(new Runnable() {
			public void run() {
				webView.loadUrl(url);
			}
		});
	}
}
