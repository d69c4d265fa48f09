// Stand-in for the WeChat SDK: a request WeChat hands to the app in an intent's extras
// (obfuscated name; a = its transaction).
package com.tencent.mm.sdk.openapi;

import android.os.Bundle;

public class f extends BaseReq {
	public String a;

	public f(Bundle bundle) {
		a = transaction = bundle == null ? null : bundle.getString("transaction");
	}
}
