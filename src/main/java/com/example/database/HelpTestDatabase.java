/*
 * Opens the same ms.db file at version 1 and, when the file is first created, builds every table
 * from DatabaseSchema; onUpgrade runs that again. insertRow adds to helpTest through a fresh
 * writable connection, while the private delete methods reuse a cached database field.
 */
package com.example.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * helpTest 表操作类；
 */
public final class HelpTestDatabase extends SQLiteOpenHelper {

    private static final String TABLE_NAME = "helpTest";

    private SQLiteDatabase database;

    public HelpTestDatabase(Context context) {
        super(context, DatabaseSchema.DATABASE_FILE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Keeps the connection supplied by the framework so deleteById and clearAll can use it
        // without opening another.
        this.database = db;

        DatabaseSchema.createAllTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.onCreate(db);
    }


    public void insertRow(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    private void deleteById(int id) {
        if (this.database == null) {
            this.database = this.getWritableDatabase();
        }

        this.database.delete(TABLE_NAME, "helpId=?", new String[] { String.valueOf(id) });

        if (this.database != null) {
            this.database.close();
        }
    }

    private void clearAll() {
        if (this.database == null) {
            this.database = this.getWritableDatabase();
        }

        // An empty where clause removes every row of helpTest.
        this.database.delete(TABLE_NAME, "", new String[] {});

        if (this.database != null) {
            this.database.close();
        }
    }

}
