package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push service's client (the push service itself is a server this machine
 * can't reach): registration hands back this device's token, made once and kept in the app's
 * preferences, and broadcasts the register feedback to the app's push receiver.
 */
public class XGPushManager {

	public static void registerPush(Context context, XGIOperateCallback callback) {
		SharedPreferences prefs = context.getSharedPreferences("tpush", Context.MODE_PRIVATE);
		String token = prefs.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("token", token).commit();
		}
		context.sendBroadcast(XGPushBaseReceiver.feedback(context, XGPushBaseReceiver.FEEDBACK_REGISTER).putExtra("token", token));
		callback.onSuccess(token, 0);
	}
}
