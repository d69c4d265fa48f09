/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the SDK, which may call
 * onResp on this handler, and then the activity closes. onResp passes the response to the topmost
 * UtilsWebViewActivity in ActivityStackManager.activityStack.
 */
package com.example.itoyokado.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.itoyokado.UtilsWebViewActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.b;

/**
 * 微信分享后回到本应用的入口：把结果交给最上面的通用网页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
		finish();
	}

	public void onResp(b resp) {
		if (ActivityStackManager.activityStack == null)
			return;
		// Walks from the top, so the most recently pushed web page gets the result; if there is
		// none, the result is dropped.
		for (int i = ActivityStackManager.activityStack.size() - 1; i >= 0; i--) {
			if (ActivityStackManager.activityStack.get(i) instanceof UtilsWebViewActivity) {
				((UtilsWebViewActivity) ActivityStackManager.activityStack.get(i)).onWeChatResult(resp);
				return;
			}
		}
	}
}
