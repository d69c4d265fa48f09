package com.tencent.android.tpush;

import android.content.Intent;

/** Stand-in for the push SDK's notification-click result (action type 0 = clicked, 1 = cleared). */
public class XGPushClickedResult {
	private final long actionType;
	private final String customContent;

	XGPushClickedResult(Intent intent) {
		actionType = intent.getLongExtra("actionType", 0L);
		customContent = intent.getStringExtra("custom_content");
	}

	public long getActionType() {
		return actionType;
	}

	public String getCustomContent() {
		return customContent;
	}
}
