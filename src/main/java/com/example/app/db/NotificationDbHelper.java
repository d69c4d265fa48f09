/*
 * Opens the app's SQLite database file through SQLiteOpenHelper and creates its single
 * notification table the first time the database is opened.
 */
package com.example.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDbHelper extends SQLiteOpenHelper {
	public NotificationDbHelper(Context context) {
		super(context, "XGExample.db", null, 1);
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Under SQLite's type affinity the varchar lengths are not enforced, and id is filled in
		// by SQLite on insert.
		db.execSQL("CREATE TABLE notification (" +
				   "id integer primary key autoincrement," +
				   "msg_id varchar(64)," +
				   "title varchar(128)," +
				   "activity varchar(256)," +
				   "url varchar(512)," +
				   "content text," +
				   "update_time varchar(16))");
		return;
	}
	
	/**
	 * Empty at schema version 1, so raising the version passed to super will not alter an existing
	 * table.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
