// Stand-in for the WeChat SDK and the WeChat host app: the API it hands out accepts every share
// request, keeps it in SENT (so a test can read what was shared) and answers true.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
	/** Every share request sent, oldest first. */
	public static final List<SendMessageToWX.Req> SENT = new ArrayList<SendMessageToWX.Req>();

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new Api();
	}

	static class Api implements IWXAPI {
		String appId;

		public boolean registerApp(String appId) {
			this.appId = appId;
			return true;
		}

		public boolean sendReq(BaseReq req) {
			if (!(req instanceof SendMessageToWX.Req))
				return false;
			synchronized (SENT) {
				SENT.add((SendMessageToWX.Req) req);
			}
			return true;
		}

		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra("errCode"))
				return false;
			SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
			resp.a = intent.getIntExtra("errCode", 0);
			handler.onResp(resp);
			return true;
		}
	}
}
