/*
 * Shows a web page. onCreate takes the URL from the "id" extra and configures the WebView for
 * fit-to-width display, JavaScript and zoom. It installs WebClient and ProgressLogClient, exposes
 * a WaveScheduler to page scripts under the name "demo", and loads the URL. initPage hides the
 * loading indicator and submits ScanRunnable. The back key steps through the WebView's history
 * before leaving the screen.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalreza.frameworks.bases.BaseActivity;

public class InfoSourceShowWebActivity extends BaseActivity {
	WebView webView;
	final String mimeType = "text/html";
	final String encoding = "utf-8"; 

	private String url="";

	private void startInitTask(){
		this.executor.submit(new ScanRunnable(this));
	}

	//加载网址
	private void loadPage(){
		try{
			webView.loadUrl(url);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public final void initPage(){
		super.initPage();
		this.hideLoading();

		//执行核心
		this.executor.submit(new ScanRunnable(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_source_show_web);

		this.title="服务";
		this.toolBar=(ToolBarView)this.findViewById(R.id.toolBar);
		webView=(WebView)this.findViewById(R.id.wv);


		Bundle bundle=getIntent().getExtras();
		this.url=bundle.getString("id");


		//配置webView
		WebSettings webSet = webView.getSettings();
		// Wide viewport plus overview mode lays the page out at its own width and then zooms out
		// to fit the screen.
		webSet.setUseWideViewPort(true);
		webSet.setLoadWithOverviewMode(true);
		webSet.setJavaScriptEnabled(true);//支持js的功能
		webSet.setSupportZoom(true);
		webSet.setBuiltInZoomControls(true);

		webView.setWebViewClient(new WebClient(this));

		//绑定执行类，以 demo 名称供JS调用
		webView.addJavascriptInterface(new WaveScheduler(this),"demo");

		//绑定浏览器代理类
		webView.setWebChromeClient(new ProgressLogClient(this));

		//加载网址
		try{
			webView.loadUrl(url);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_info_source_show_web, menu);
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		// Back reaches the activity only once the WebView has no earlier page, so after
		// navigating, a back press first returns to the previous page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			handled=true;
		}else{
			handled= super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
