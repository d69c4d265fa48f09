package com.example.dialog;

import android.content.Context;
import android.graphics.Bitmap;

/** Temporary bare copy: stands in for WeChatShare until the WeChat stand-in makes the real one compile (then this file goes). */
public final class WeChatShare {
	public final void register(Context context) {
	}

	public final void setShareContent(Bitmap bitmap, String url) {
	}

	public final void showShareDialog(String shareContent, String title, String description, String url) {
	}
}
