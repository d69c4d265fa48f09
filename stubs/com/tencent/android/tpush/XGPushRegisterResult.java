package com.tencent.android.tpush;

/** Stand-in for the push SDK's registration result. */
public class XGPushRegisterResult {
	private final String token;

	XGPushRegisterResult(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
