package com.tencent.android.tpush;

import android.content.Intent;

/** Stand-in for the push SDK's notification-shown result. */
public class XGPushShowedResult {
	private final Intent intent;

	XGPushShowedResult(Intent intent) {
		this.intent = intent;
	}

	public long getMsgId() {
		return intent.getLongExtra("msgId", 0L);
	}

	public String getTitle() {
		return intent.getStringExtra("title");
	}

	public String getContent() {
		return intent.getStringExtra("content");
	}

	public String getCustomContent() {
		return intent.getStringExtra("custom_content");
	}

	public String getActivity() {
		return intent.getStringExtra("activity");
	}

	public String getUrl() {
		return intent.getStringExtra("url");
	}
}
