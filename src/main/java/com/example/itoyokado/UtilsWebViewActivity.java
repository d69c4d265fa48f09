/*
 * A general web screen driven by its page through the "contact" bridge. The static helpers take
 * the activity and let the page get a token, show a share chooser, share to WeChat and open the
 * scanner. Results go back to the page as JavaScript calls: the token to jsCallback and a scan
 * result to scanCallback. Share steps pass through messageHandler: arg1 3 carries a loaded image
 * and 100033 a WeChat reply. The share fields hold state between starting a share and its later
 * steps.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.b;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用网页：extras "url" 和 "isDL"（"yes" 时页面要登录信息，索取token时交给页面）
 */
public class UtilsWebViewActivity extends BaseActivity {

	private static final int REQUEST_SCAN = 1;

	WebView webView;
	TextView titleView;
	ProgressBar progressBar;
	Boolean thumbLoaded = false;
	String isDL = "no";
	String shareTitle = "";
	String shareDescription = "";
	String shareTag = "";
	String shareText = "";
	String imageUrl = "";
	String infoType = "";
	String scanCallback = "";
	String jsCallback = "";
	int shareScene;
	IWXAPI wxApi;
	Handler messageHandler = new UtilsWebViewHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_utils_web_view);
		this.wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		this.wxApi.registerApp("YOUR_WECHAT_APP_ID");

		titleView = (TextView) findViewById(R.id.tvTitle);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		progressBar.setMax(100);
		webView = (WebView) findViewById(R.id.wv);

		Bundle bundle = getIntent().getExtras();
		// isDL keeps "no" unless the extra is given. Any value other than exactly "yes" means the
		// page gets no token.
		if (bundle.getString("isDL") != null)
			isDL = bundle.getString("isDL");

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new UtilsWebViewClient(this));
		webView.setWebChromeClient(new UtilsWebChromeClient(this));
		webView.addJavascriptInterface(new UtilsJsInterface(this, (byte) 0), "contact");
		webView.loadUrl(bundle.getString("url"));
	}

	@Override
	public void initPage() {
		super.initPage();
		this.hideLoading();
	}

	/**
	 * 把token交给页面的jsCallback；不需要登录信息的页面得到空串（页面的调用来自桥的线程，交给主线程）
	 */
	static void initPage(final UtilsWebViewActivity activity) {
		// The token is read only when isDL equals "yes"; in every other case the page's callback
		// receives an empty string.
		final String token = "yes".equals(activity.isDL) ? SettingsStore.getToken() : "";
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.webView.loadUrl("javascript:" + activity.jsCallback + "('" + token + "')");
			}
		});
	}

	/**
	 * 页面要分享：json {title, text, img, callback}，在主线程弹出分享选择
	 */
	static void handleShareJson(final UtilsWebViewActivity activity, final String json) {
		try {
			JSONObject obj = new JSONObject(json);
			final String title = obj.optString("title");
			final String text = obj.optString("text");
			final String img = obj.optString("img");
			// The page's "callback" name is kept in infoType for the step that reports the share
			// result.
			activity.infoType = obj.optString("callback");
			activity.runOnUiThread(new Runnable() {
				public void run() {
					// The dialog is built inside runOnUiThread because bridge calls arrive off the
					// UI thread. Its positive button cancels, neutral sends to a friend, and
					// negative posts to the timeline.
					new AlertDialog.Builder(activity)
					.setTitle("分享提示!")
					.setMessage("您想分享到哪呢?")
					.setPositiveButton("取消", new UtilsDialogDismissListener(activity))
					.setNeutralButton("发送给朋友", new UtilsDialogTextClickListener(activity, json, title, text, img))
					.setNegativeButton("朋友圈", new UtilsDialogCancelClickListener(activity, json, title, text, img))
					.show();
				}
			});
		} catch (JSONException e) {
			// Malformed JSON only prints the stack trace, and no dialog appears.
			e.printStackTrace();
		}
	}

	/**
	 * 空图片地址直接分享文字，否则先加载图片，图片到了再由UtilsWebViewHandler发网页
	 */
	static void shareToWeChat(UtilsWebViewActivity activity, int scene, String title, String desc, String imgUrl) {
		activity.shareScene = scene;
		activity.shareTag = title;
		activity.shareText = desc;
		// With an empty image address, a text message is sent at once and nothing is loaded.
		if (imgUrl.equals("")) {
			WXTextObject textObj = new WXTextObject();
			textObj.text = desc;
			WXMediaMessage msg = new WXMediaMessage(textObj);
			msg.description = desc;
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			// Scene 0 (chat) passes through, and any other value becomes 1 (timeline).
			req.scene = (scene == 0) ? 0 : 1;
			activity.wxApi.sendReq(req);
		} else {
			activity.imageUrl = imgUrl;
			// In the image case, the share finishes later, when the loaded bitmap reaches
			// messageHandler.
			activity.executor.submit(new UtilsBitmapLoadRunnable(activity, imgUrl));
		}
	}

	/**
	 * 分享图片加载完成：与UtilsBitmapPostRunnable一样交给messageHandler发网页
	 */
	static void shareWebpage(UtilsWebViewActivity activity, Bitmap bitmap, boolean ignored) {
		// messageHandler was created on the UI thread with the activity, so this bitmap is handled
		// on the main thread. The boolean parameter is not used.
		Message msg = activity.messageHandler.obtainMessage();
		msg.arg1 = 3;
		msg.obj = bitmap;
		activity.messageHandler.sendMessage(msg);
	}

	static void startScanner(UtilsWebViewActivity activity) {
		Intent openCameraIntent = new Intent();
		openCameraIntent.setClass(activity.context, MipcaActivityCapture.class);
		activity.startActivityForResult(openCameraIntent, REQUEST_SCAN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result of this screen's own scan request is passed on. A cancelled
		// scan calls nothing in the page.
		if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
			String result = data.getExtras().getString("result");
			// JSONObject.quote turns the result into a valid JavaScript string literal: a"b
			// becomes "a\"b".
			webView.loadUrl("javascript:" + scanCallback + "(" + JSONObject.quote(result) + ")");
		}
	}

	/**
	 * 微信的分享结果（由wxapi.WXEntryActivity转来），交给页面的回调
	 */
	public void onWeChatResult(b resp) {
		Message msg = messageHandler.obtainMessage();
		// 100033 marks a WeChat reply among this handler's messages.
		msg.arg1 = 100033;
		msg.obj = resp;
		messageHandler.sendMessage(msg);
	}

	/**
	 * 微信返回码的说明文字
	 */
	static String describeResult(b resp) {
		// Codes 0, −2 and −4 get their own texts, and every other code reads as a failed share.
		switch (resp.a) {
		case 0:
			return "分享成功";
		case -2:
			return "取消分享";
		case -4:
			return "分享被拒绝";
		default:
			return "分享失败";
		}
	}
}
