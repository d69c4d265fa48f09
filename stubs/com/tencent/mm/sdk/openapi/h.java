// Stand-in for the WeChat SDK: IWXAPI under the obfuscated name the code imports
// (a(String) = registerApp, a(n) = sendReq).
package com.tencent.mm.sdk.openapi;

public interface h extends IWXAPI {
	boolean a(String appId);

	boolean a(n req);
}
