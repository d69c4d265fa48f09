/*
 * Opens the shop web page in a WebView with JavaScript on, its own WebViewClient and
 * WebChromeClient, and a WaveScheduler2 bridge that page scripts reach as "demo". The page load
 * starts in onCreate. initPage hides the base loading view and submits SupermarketShareTask to the
 * executor.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;

/**
 * 网超：网络超市网页，所有链接都在本页打开，打开时记录一次使用
 */
public class SupermarketActivity extends BaseActivity {

	TextView titleView;
	ProgressBar progressBar;
	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supermarket);
		this.title = "网超";
		// This fills the toolBar field inherited from the base activity, not a field of this
		// class.
		this.toolBar = (ToolBarView) findViewById(R.id.toolBar);
		titleView = (TextView) findViewById(R.id.tvTitle);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		webView = (WebView) findViewById(R.id.wv);

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new SupermarketWebViewClient(this));
		webView.setWebChromeClient(new SupermarketChromeClient(this));
		webView.addJavascriptInterface(new WaveScheduler2(this), "demo");
		webView.loadUrl("http://shop-app.example/");
	}

	@Override
	public void initPage() {
		super.initPage();
		this.hideLoading();
		this.executor.submit(new SupermarketShareTask(this));
	}
}
