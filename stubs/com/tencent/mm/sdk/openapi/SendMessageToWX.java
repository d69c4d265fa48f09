// Stand-in for the WeChat SDK: the "send a message to WeChat" request.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public WXMediaMessage message;
		/** 0 = a chat (session), 1 = the moments timeline. */
		public int scene;
	}

	/** WeChat's answer to a Req (a = errCode; a() = 2, the type of a send-message request). */
	public static class Resp extends b {
		public int a() {
			return 2;
		}
	}
}
