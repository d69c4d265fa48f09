// Stand-in for the WeChat SDK: the app's receiver of WeChat's answers (its wxapi.WXEntryActivity).
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
	void onResp(b resp);
}
