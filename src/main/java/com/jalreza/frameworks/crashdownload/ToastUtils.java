/*
 * Shows text in a short toast; showToast is an alias of show.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具: 短时间显示一条提示。
 */
public final class ToastUtils {

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String text) {
		show(context, text);
	}
}
