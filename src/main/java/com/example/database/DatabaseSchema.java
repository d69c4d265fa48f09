/*
 * Holds the CREATE TABLE text for eleven tables and runs them all, in order, on a database passed
 * in; HelpTestDatabase.onCreate calls this when the shared file is first created.
 * CacheDatabase.createTableIfAbsent can take any one of these strings to create a single table
 * later. None uses IF NOT EXISTS, so running one on a database that already has that table makes
 * execSQL throw.
 */
package com.example.database;

import android.database.sqlite.SQLiteDatabase;

import com.example.data.AppConfig;

/**
 * 数据库表结构类；包含所有数据库表结构信息；
 */
public final class DatabaseSchema {

	/**
	 * Computed once when the class loads, so later changes to the configured directory do not
	 * change this path.
	 */
	public static final String DATABASE_FILE_NAME = AppConfig.getDatabaseDirectory() + "ms.db";

	public static final String HELP_TEST_SQL = " create table  helpTest("
			+ "id integer primary key autoincrement," + "test text) ";

	public static final String LOGIN_TB_SQL = " create table  loginTb("
			+ "id integer primary key autoincrement," + "userName text,tel text) ";

	/**
	 * An integer primary key without autoincrement aliases the rowid, so inserting a row without
	 * it lets SQLite pick the next id.
	 */
	public static final String BANNER_TB_SQL = " create table  bannertb("
			+ "indexBannerId integer primary key ," + "img text,infoId text,type text,informationPraiseNum text,isPraise text) ";
	
	public static final String INDEX_INFO_TB_SQL = " create table  indexInfoTb("
			+ "indexInfoId integer primary key ," + "informationId text,informationPraiseNum text,informationType text,informationTitle text,informationTitle1 text,informationTitle2 text," +
			"informationImg text, informationInfo text,isPraise text,informationUpdateTime text,isClick text,informationContent text," +
			"contentV text" +
			") ";
	/**
	 * infoTb, collectionTb and recommendTb have indexInfoTb's columns plus informationTime and
	 * informationContentUpdateTime, and only infoTb adds row. All payload columns are text.
	 */
	public static final String INFO_TB_SQL = " create table  infoTb("
			+ "infoId integer primary key ," + "informationId text,informationPraiseNum text,informationType text,informationTitle text,informationTitle1 text,informationTitle2 text," +
			"informationImg text, informationInfo text,isPraise text,informationUpdateTime text,isClick text,informationContent text," +
			"contentV text,informationTime text,informationContentUpdateTime text,row text" +
			") ";
	public static final String COLLECTION_TB_SQL = " create table  collectionTb("
			+ "infoId integer primary key ," + "informationId text,informationPraiseNum text,informationType text,informationTitle text,informationTitle1 text,informationTitle2 text," +
			"informationImg text, informationInfo text,isPraise text,informationUpdateTime text,isClick text,informationContent text," +
			"contentV text,informationTime text,informationContentUpdateTime text" +
			") ";
	public static final String RECOMMEND_TB_SQL = " create table  recommendTb("
			+ "infoId integer primary key ," + "informationId text,informationPraiseNum text,informationType text,informationTitle text,informationTitle1 text,informationTitle2 text," +
			"informationImg text, informationInfo text,isPraise text,informationUpdateTime text,isClick text,informationContent text," +
			"contentV text,informationTime text,informationContentUpdateTime text" +
			") ";
	
	public static final String COUPONS_TB_SQL = " create table  couponsTb("
			+ "couponsId integer primary key ," + "name text,img text,simg text,jine text,startTime text,stopTime text,state text," +
			" zong text,exist text,contents text " +
			") ";
	

	/**
	 * vTb, happyTb and testTb have no primary key, so duplicate rows are kept.
	 */
	public static final String V_TB_SQL = " create table  vTb("
			+ "name text) ";
	
	public static final String HAPPY_TB_SQL = " create table  happyTb("
			+ "name text) ";
	
	public static final String TEST_TB_SQL = " create table  testTb("
			+ "name text,zhi text) ";

	// 创建所有表
	public static void createAllTables(SQLiteDatabase db) {
		// If any statement throws, the tables after it are not created.
		db.execSQL(HELP_TEST_SQL);
		db.execSQL(LOGIN_TB_SQL);
		db.execSQL(BANNER_TB_SQL);
		db.execSQL(INDEX_INFO_TB_SQL);
		db.execSQL(INFO_TB_SQL);
		db.execSQL(COLLECTION_TB_SQL);
		db.execSQL(RECOMMEND_TB_SQL);
		db.execSQL(COUPONS_TB_SQL);
		db.execSQL(V_TB_SQL);
		db.execSQL(HAPPY_TB_SQL);
		db.execSQL(TEST_TB_SQL);
	}
}
