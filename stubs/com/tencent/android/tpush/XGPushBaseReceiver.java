package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push SDK's receiver base class: turns the push service's broadcasts into
 * callbacks. PUSH_MESSAGE carries a text message (extras title, content, custom_content);
 * FEEDBACK carries extra "feedback" (one of the FEEDBACK_ constants) with the result's extras
 * (errorCode, token, tagName, msgId, title, content, custom_content, activity, url, actionType).
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
	public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
	public static final int FEEDBACK_REGISTER = 1;
	public static final int FEEDBACK_UNREGISTER = 2;
	public static final int FEEDBACK_SET_TAG = 3;
	public static final int FEEDBACK_DELETE_TAG = 4;
	public static final int FEEDBACK_CLICKED = 5;
	public static final int FEEDBACK_SHOWED = 6;

	static Intent feedback(Context context, int kind) {
		return new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName()).putExtra("feedback", kind);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		int code = intent.getIntExtra("errorCode", 0);
		if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
			onTextMessage(context, new XGPushTextMessage(intent));
			return;
		}
		switch (intent.getIntExtra("feedback", 0)) {
		case FEEDBACK_REGISTER:
			onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra("token")));
			break;
		case FEEDBACK_UNREGISTER:
			onUnregisterResult(context, code);
			break;
		case FEEDBACK_SET_TAG:
			onSetTagResult(context, code, intent.getStringExtra("tagName"));
			break;
		case FEEDBACK_DELETE_TAG:
			onDeleteTagResult(context, code, intent.getStringExtra("tagName"));
			break;
		case FEEDBACK_CLICKED:
			onNotifactionClickedResult(context, new XGPushClickedResult(intent));
			break;
		case FEEDBACK_SHOWED:
			onNotifactionShowedResult(context, new XGPushShowedResult(intent));
			break;
		default:
			break;
		}
	}

	public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

	public abstract void onUnregisterResult(Context context, int errorCode);

	public abstract void onSetTagResult(Context context, int errorCode, String tagName);

	public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
