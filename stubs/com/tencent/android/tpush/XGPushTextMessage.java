package com.tencent.android.tpush;

import android.content.Intent;

/** Stand-in for the push SDK's text (pass-through) message. */
public class XGPushTextMessage {
	private final String title;
	private final String content;
	private final String customContent;

	XGPushTextMessage(Intent intent) {
		title = intent.getStringExtra("title");
		content = intent.getStringExtra("content");
		customContent = intent.getStringExtra("custom_content");
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCustomContent() {
		return customContent;
	}

	@Override
	public String toString() {
		return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
	}
}
