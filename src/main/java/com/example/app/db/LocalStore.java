/*
 * Writes one received notification as a row of the notification table: addItem copies six of the
 * item's fields into ContentValues, inserts them through the helper's writable database, then
 * closes the helper.
 */
package com.example.app.db;

import android.content.ContentValues;
import android.content.Context;

import com.example.data.NotificationInfo;

/**
 * 本地保存收到的推送通知 (NotificationDbHelper 的 notification 表)
 */
public final class LocalStore {
	private final NotificationDbHelper helper;

	private LocalStore(Context context) {
		helper = new NotificationDbHelper(context);
	}

	/**
	 * Builds a fresh store, and so a fresh helper, on every call; nothing is cached between calls.
	 */
	public static LocalStore getInstance(Context context) {
		return new LocalStore(context);
	}

	public final void addItem(NotificationInfo item) {
		ContentValues values = new ContentValues();
		values.put("msg_id", item.getMsgId());
		values.put("title", item.getTitle());
		values.put("activity", item.getActivity());
		values.put("url", item.getUrl());
		values.put("content", item.getContent());
		values.put("update_time", item.getUpdateTime());
		helper.getWritableDatabase().insert("notification", null, values);
		helper.close();
	}
}
