// Stand-in for the WeChat SDK: BaseResp, WeChat's answer to a request (obfuscated name;
// field a = error code, a() = the type of the request answered).
package com.tencent.mm.sdk.openapi;

public abstract class b {
	public int a;

	public abstract int a();
}
