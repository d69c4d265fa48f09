/*
 * Shows an article page in a WebView and exposes DetailJsBridge to its scripts as "contact".
 * clickShare counts the share on the executor and offers friend or timeline. shareContent sends
 * plain text straight to WeChat when there is no image; otherwise it loads the image, and the
 * bitmap reaches ShareHandler2 through shareWebpage. A scan result goes back to the page by
 * calling its scanCallback function with the quoted text.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

import org.json.JSONObject;

/**
 * 资讯文章网页：extra "url"，页面可设置分享内容、调用扫码，分享到微信并记录分享次数
 */
public class NewInfoDtActivity extends BaseActivity {

	private static final int REQUEST_SCAN = 1;

	WebView webView;
	TextView titleView;
	ProgressBar progressBar;
	Boolean pendingShare = false;
	/**
	 * Must name a global JavaScript function of the page, since onActivityResult builds the call
	 * from it.
	 */
	String scanCallback = "";
	String shareTitle = "";
	String shareImageUrl = "";
	String shareDescription = "";
	String shareType = "";
	String shareText = "";
	int shareScene;
	IWXAPI wxApi;
	String infoId = "";
	Handler handler = new ShareHandler2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_info_dt);
		this.wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		this.wxApi.registerApp("YOUR_WECHAT_APP_ID");

		titleView = (TextView) findViewById(R.id.tvTitle);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		progressBar.setMax(100);
		webView = (WebView) findViewById(R.id.wv);

		// The "url" extra is required here.
		String url = getIntent().getExtras().getString("url");
		// 文章链接里带着资讯id，分享时记录用
		infoId = Uri.parse(url).getQueryParameter("infoId");

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.setWebChromeClient(new DetailChromeClient(this));
		webView.addJavascriptInterface(new DetailJsBridge(this), "contact");
		webView.loadUrl(url);
	}

	@Override
	public void initPage() {
		super.initPage();
		this.hideLoading();
	}

	/**
	 * 分享按钮：记录一次分享，选择发送给朋友或朋友圈
	 */
	public void clickShare(View v) {
		// The share is counted as soon as the dialog opens, whichever button is then pressed, 取消
		// included.
		this.executor.submit(new SaveTask(this));
		new AlertDialog.Builder(this)
		.setTitle("分享提示!")
		.setMessage("您想分享到哪呢?")
		.setPositiveButton("取消", new EmptyDialogClickListener(this))
		.setNeutralButton("发送给朋友", new ShareModeZeroClickListener(this, shareImageUrl, shareTitle, shareDescription, shareImageUrl))
		.setNegativeButton("朋友圈", new ShareModeOneClickListener(this, shareImageUrl, shareTitle, shareDescription, shareImageUrl))
		.show();
	}

	/**
	 * 空图片地址直接分享文字，否则先加载分享图片，图片到了再由ShareHandler2发网页
	 */
	void shareContent(int scene, String title, String desc, String imgUrl) {
		this.shareScene = scene;
		this.shareType = title;
		this.shareText = desc;
		if (imgUrl.equals("")) {
			WXTextObject textObj = new WXTextObject();
			textObj.text = desc;
			WXMediaMessage msg = new WXMediaMessage(textObj);
			msg.description = desc;
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The current time gives each request its own transaction id.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			// Scene 0 sends to a chat; any other value goes to the timeline.
			req.scene = (scene == 0) ? 0 : 1;
			wxApi.sendReq(req);
		} else {
			// Stored with the scene, title and text above, because the image arrives later from
			// another thread.
			this.shareImageUrl = imgUrl;
			this.executor.submit(new BitmapLoadTask(this, imgUrl));
		}
	}

	/**
	 * 分享图片加载完成：与BitmapResultPoster一样交给handler发网页
	 */
	void shareWebpage(Bitmap bitmap, boolean ignored) {
		Message message = handler.obtainMessage();
		// arg1 3 marks the message as a loaded share image; the boolean parameter is not used.
		message.arg1 = 3;
		message.obj = bitmap;
		handler.sendMessage(message);
	}

	/**
	 * 打开扫码，结果回传给页面的scanCallback
	 */
	void startScan() {
		Intent openCameraIntent = new Intent();
		openCameraIntent.setClass(context, MipcaActivityCapture.class);
		startActivityForResult(openCameraIntent, REQUEST_SCAN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan leaves the page untouched.
		if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
			String result = data.getExtras().getString("result");
			// JSONObject.quote turns the text into a JavaScript string literal, so quotes in it do
			// not end the argument; example: scanCallback "onScan" and text a"b gives
			// javascript:onScan("a\"b").
			webView.loadUrl("javascript:" + scanCallback + "(" + JSONObject.quote(result) + ")");
		}
	}
}
