// Stand-in for the WeChat SDK: WXAPIFactory under the obfuscated name the code imports
// (a(Context, String) = createWXAPI).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class s extends WXAPIFactory {
	public static h a(Context context, String appId) {
		return new Api();
	}
}
