// Stand-in for the WeChat SDK: SendMessageToWX.Req under the obfuscated name the code imports
// (a = transaction, d = message, e = scene); the API copies these into the plain fields on send.
package com.tencent.mm.sdk.openapi;

public class n extends SendMessageToWX.Req {
	public String a;
	public WXMediaMessage d;
	public int e;
}
