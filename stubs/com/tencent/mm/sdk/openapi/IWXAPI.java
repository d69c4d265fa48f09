// Stand-in for the WeChat SDK: the app's handle on the WeChat host app.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);
}
