/*
 * Shows a web page whose title and URL come from the name and url extras of the launching intent.
 * The WebView has a wide viewport, overview mode, JavaScript and built-in zoom. A JavaScript
 * interface named "demo", a WebViewClient and a WebChromeClient are attached before the first
 * load. A task goes to the inherited executor right after the load starts. The back key steps back
 * through the WebView history before it leaves the activity.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;

public class WinterRankingActivity extends BaseActivity {
	WebView webView;
	TextView titleView;
	ProgressBar progressBar;
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	String pageName = "";

	private String pageUrl = "";

	/**
	 * Reloads the same pageUrl read in onCreate, catching any exception from loadUrl.
	 */
	public final void refresh() {
		loadUrl();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_winter_ranking);

		Bundle bundle =getIntent().getExtras();
		pageName = bundle.getString("name");
		pageUrl = bundle.getString("url");
		// title is inherited from BaseActivity and set to the page name.
		title = pageName;

		toolBar = (ToolBarView)findViewById(R.id.toolBar);
		webView = (WebView)findViewById(R.id.wv);
		titleView = (TextView)findViewById(R.id.titlesssss);
		progressBar = (ProgressBar)findViewById(R.id.pb);

		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		//设置WebView属性，运行执行js脚本
		webSettings.setJavaScriptEnabled(true);
		//支持缩放
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
		webView.setWebViewClient(new WinterRankingWebViewClient(this));
		/**
		 * 该接口是用于JS而存在的。作用是让HTML页面上JS可以通过该接口进行一系列操作。
		 */
		webView.addJavascriptInterface(new WinterRankingWaveScheduler(WinterRankingActivity.this), "demo");
		webView.setWebChromeClient(new WinterRankingChromeClient(WinterRankingActivity.this));

		try{
			webView.loadUrl(pageUrl);
		}catch (Exception e){
			e.printStackTrace();
		}
		startInitTask();
	}

	private void startInitTask(){
		// Runs after the first loadUrl has been called.
		executor.submit(new WinterRankingShareTask(this));
	}


	private void loadUrl(){
		try{
			webView.loadUrl(pageUrl);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.winter_ranking, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}



	/**
	 * 调用anction，使WebView后退，而不是返回上一个activity。
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only consumes back while the WebView has history; otherwise the default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
