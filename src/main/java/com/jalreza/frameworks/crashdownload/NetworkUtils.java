/*
 * Checks whether the device has a connected active network and shows a short no-network toast;
 * every show* method shows that same toast, and none shows a dialog.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具: 是否联网, 以及网络不可用的提示。
 */
public final class NetworkUtils {

	/** 有可用的网络连接时为 true */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService may return null, which is treated as no network.
		if (cm == null) {
			return false;
		}
		// getActiveNetworkInfo is null when no default network exists; a network that is only
		// connecting counts as unavailable.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isConnected(Context context) {
		return isNetworkAvailable(context);
	}

	public static boolean isAvailable(Context context) {
		return isNetworkAvailable(context);
	}

	/** 提示网络不可用 */
	public static void showNetworkError(Context context) {
		ToastUtils.show(context, "网络不可用，请检查网络设置");
	}

	public static void showNetworkDialog(Context context) {
		showNetworkError(context);
	}

	public static void showNoConnection(Context context) {
		showNetworkError(context);
	}

	public static void showUnavailable(Context context) {
		showNetworkError(context);
	}

	public static void showNoConnectError(Context context) {
		showNetworkError(context);
	}
}
