/*
 * A SQLiteOpenHelper over the ms.db file that opens a writable connection for each call, runs one
 * statement or query, then closes it, so no connection is held between calls. Its onCreate and
 * onUpgrade do nothing, so tables come from createTableIfAbsent or from other helpers that open
 * the same file. query returns each row as a list of column strings.
 */
package com.example.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.data.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作类；
 */
public final class CacheDatabase extends SQLiteOpenHelper {

	public CacheDatabase(Context context) {
		// The directory string and "ms.db" are joined with no separator, which gives the same path
		// as DatabaseSchema.DATABASE_FILE_NAME, at version 1.
		super(context, AppConfig.getDatabaseDirectory() + "ms.db", null, 1);

	}

	// 表不存在时创建表
	public static void createTableIfAbsent(String tableName, String sqlcmd,
			Context context) {
		// 转义单引号，防止表名破坏查询语句
		String safeTableName = String.valueOf(tableName).replace("'", "''");
		// Quotes are doubled, so a name like a'b is matched as the literal 'a''b'. The count query
		// yields one row with one column.
		String sqlText = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='"
				+ safeTableName + "'";
		List<List> tag = new CacheDatabase(context).query(sqlText);
		// A count of "0" means the table is absent. If query fails, it returns an empty list and
		// get(0) throws.
		if (tag.get(0).get(0).toString().equals("0")) {
			SQLiteDatabase db = new CacheDatabase(context).getWritableDatabase();
			db.execSQL(sqlcmd);
			if (db != null) {
				db.close();
			}
		}
	}

	private void execute(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(sql);
		if (db != null) {
			db.close();
		}
	}

	// 直接可以执行的sql语句
	private void runStatement(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(sql);
		if (db != null) {
			db.close();
		}
	}

	private void executeStatement(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(sql);
		if (db != null) {
			db.close();
		}
	}

	// 返回select查询的数据
	public List query(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		List cursorList = new ArrayList();
		Cursor cursor = null;
		try {
			// Each row becomes a list of getString values in column order. On an exception the
			// trace is printed and the rows read so far are returned.
			cursor = db.rawQuery(sql, new String[] {});

			while (cursor.moveToNext()) {
				List cursor2List = new ArrayList();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					cursor2List.add(cursor.getString(cursor
							.getColumnIndex(cursor.getColumnName(i))));
				}
				cursorList.add(cursor2List);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		return cursorList;
	}

	// 插入一行
	public void insert(String tableName, ContentValues values) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.insert(tableName, null, values);
		if (db != null) {
			db.close();
		}
	}

	// 删除指定的行；条件为空时删除所有行
	public void deleteRows(String tableName, String whereClause, String deletedId) {
		SQLiteDatabase database = this.getWritableDatabase();

		// An empty whereClause deletes every row. Otherwise whereClause must hold exactly one ?
		// placeholder, which is bound to deletedId. A null whereClause throws here.
		if (whereClause.equals("")) {
			database.delete(tableName, "", new String[] {});
		} else {
			database.delete(tableName, whereClause,
					new String[] { deletedId });
		}

		if (database != null) {
			database.close();
		}
	}

	public void executeSql(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(sql);
		if (db != null) {
			db.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int i, int i1) {
	}
}
