// Stand-in for the WeChat SDK: the app's handle on the WeChat host app.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	/** WeChat opened the app's wxapi.WXEntryActivity with its answer (extras "errCode", "type"): hands it to handler. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
