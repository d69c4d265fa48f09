/*
 * Reacts to push SDK callbacks, most of which are only written to the log. When a notification is
 * shown, a NotificationInfo stamped with the current time is added to LocalStore and an
 * UPDATE_LISTVIEW broadcast is sent. When a notification is clicked, the openView link in its
 * custom JSON is split into a view name and a value, which are stored in SettingsStore together
 * with a fixed source string. The callbacks share no state except the reused broadcast intent.
 */
package com.example.itoyokado;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.app.db.LocalStore;
import com.example.data.NotificationInfo;
import com.example.data.SettingsStore;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPushReceiver extends XGPushBaseReceiver {
	public static final String TAG = "TPushReceiver";

	/**
	 * One action-only broadcast intent, reused for every shown notification.
	 */
	private Intent updateListIntent = new Intent(
			"com.example.itoyokado.activity.UPDATE_LISTVIEW");

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null)
			return;
		String text = "";
		// Code 0 is treated as success; any other code is logged with its number.
		if (errorCode == 0) {
			text = "\"" + tagName + "\"\u8bbe\u7f6e\u6210\u529f";
		} else {
			text = "\"" + tagName + "\"\u8bbe\u7f6e\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + errorCode;
		}
		Log.d(TAG, text);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null)
			return;
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"\u5220\u9664\u6210\u529f";
		} else {
			text = "\"" + tagName + "\"\u5220\u9664\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + errorCode;
		}
		Log.d(TAG, text);
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// There is no null guard here, unlike in the other callbacks, so message must be non-null.
		String text = "\u6536\u5230\u6d88\u606f:" + message.toString();
		String customContent = message.getCustomContent();
		// Bad JSON is printed and skipped, and the message is still logged.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				// isNull is true both for a missing key and for a JSON null.
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
					Log.d(TAG, "get custom value:" + value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.d(TAG, text);
	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = null;
		// Types 0 and 1 get their own text; any other type leaves text null for the final log
		// call.
		if (message.getActionType() == 0L) {

			text = "\u901a\u77e5\u88ab\u6253\u5f00 :" + message;

		} else if (message.getActionType() == 1L) {
			text = "\u901a\u77e5\u88ab\u6e05\u9664 :" + message;
		}
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("openView")) {
					String value = obj.getString("openView");
					Log.d(TAG, "get custom value:" + value);
					
					// remember which view the notification asks the app to open
					SettingsStore.setOpenAppSoures("\u901a\u77e5");
					if(value.indexOf("iyapp://toActivity?view=scrapeView&atvnId=")!= -1) {
						SettingsStore.setOpenView("scrapeView");
						SettingsStore.setOpenValue(value.replace("iyapp://toActivity?view=scrapeView&atvnId=", "").split("&", 2)[0]);
					}
					else if(value.indexOf("iyapp://toActivity?view=twoTestView&atvnId=")!= -1) {
						SettingsStore.setOpenView("twoTestView");
						SettingsStore.setOpenValue(value.replace("iyapp://toActivity?view=twoTestView&atvnId=", "").split("&", 2)[0]);
					}
					else if(value.indexOf("iyapp://toActivity?view=giveawayView&atvnId=")!= -1) {
						SettingsStore.setOpenView("giveawayView");
						SettingsStore.setOpenValue(value.replace("iyapp://toActivity?view=giveawayView&atvnId=", "").split("&", 2)[0]);
					}
					else if(value.indexOf("iyapp://toActivity?view=")!= -1) {
						// any other activity link: its view, and its atvnId as the value
						String link = value.replace("iyapp://toActivity?view=", "");
						SettingsStore.setOpenView(link.split("&")[0]);
						SettingsStore.setOpenValue(link.indexOf("atvnId=") != -1 ? link.substring(link.indexOf("atvnId=") + "atvnId=".length()).split("&", 2)[0] : "");
					}
					else if(value.indexOf("iyapp://openInfo?infoId=")!= -1) {
						SettingsStore.setOpenView("openInfo");
						SettingsStore.setOpenValue(value.replace("iyapp://openInfo?infoId=", "").split("&", 2)[0]);
					}
					else {
						SettingsStore.setOpenView(value.replace("iyapp://", ""));
						SettingsStore.setOpenValue("");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.d(TAG, text);
	}

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		if (context == null || notifiShowedRlt == null) {
			return;
		}

		Log.d(TAG, "\u901a\u77e5\u88ab\u5c55\u793a \uff0ctitle:" + notifiShowedRlt.getTitle()
				+ ",content:" + notifiShowedRlt.getContent()
				+ ",custom_content:" + notifiShowedRlt.getCustomContent());
		
		// store the shown notification locally
		NotificationInfo newitem = new NotificationInfo();
		newitem.setMsgId(String.valueOf(notifiShowedRlt.getMsgId()));
		newitem.setTitle(notifiShowedRlt.getTitle());
		newitem.setContent(notifiShowedRlt.getContent());
		newitem.setUrl(notifiShowedRlt.getUrl());
		newitem.setActivity(notifiShowedRlt.getActivity());
		// The time is the device's current local time in 24-hour form, to the second.
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");       
        Date curDate = Calendar.getInstance().getTime();       
        String dateStr = formatter.format(curDate); 
        newitem.setUpdateTime(dateStr);
		// Stored before the broadcast, so code that reloads the list on receiving it can already
		// read the new item.
		LocalStore.getInstance(context).addItem(newitem);

		// tell the list screen to refresh
		context.sendBroadcast(updateListIntent);
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (errorCode == 0) {
			text = message + "\u6ce8\u518c\u6210\u529f";
			message.getToken();
		} else {
			text = message + "\u6ce8\u518c\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + errorCode;
		}
		Log.d(TAG, text);
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == 0) {
			text = "\u53cd\u6ce8\u518c\u6210\u529f";
		} else {
			text = "\u53cd\u6ce8\u518c\u5931\u8d25" + errorCode;
		}
		Log.d(TAG, text);
	}

	private static void doNothing() {
		return;
	}
}
