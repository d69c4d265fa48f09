/*
 * Holds process-wide settings as mutable statics and builds storage directory paths under one
 * storage root. Each directory getter appends its subfolder to the root, creates the folders if
 * they are missing, ignores any failure, and then rewrites a doubled internal-storage prefix. The
 * root is the external storage directory when it is mounted; otherwise it is the internal files
 * directory of currentActivity. That activity must be assigned first.
 */
package com.example.data;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

public final class AppConfig {
	/**
	 * Read only when external storage is not mounted; left null, any directory getter then throws
	 * NullPointerException.
	 */
	public static Activity currentActivity = null;
	public static Boolean enabled = true;
	public static int state = 0;
	public static String version = "3.0.2";
	public static String apiVersion = "1.2";
	public static String databaseDirName = "/.StoreApp/db/";
	public static String baseUrl = "http://service.example/";
	/**
	 * Concatenated once, at class initialization, so assigning baseUrl later does not change this
	 * value.
	 */
	public static String webServiceUrl = baseUrl + "storeWebService.asmx";
	public static String websiteUrl = "http://www.store.example/";
	private static String logDirName = "/.StoreApp/log/";
	private static String imageDirName = "/.StoreApp/image/";
	private static String videoDirName = "/.StoreApp/video/";

	/**
	 * The return value of mkdirs is not checked, and exceptions are swallowed, so the returned
	 * path may not exist on disk.
	 */
	public static String getLogDirectory() {
		String path = getStorageRoot() + logDirName;
		File file = new File(path);
		
		if (!file.exists()) {
			try {
				file.mkdirs();
			} catch (Exception e) {
			}
		}
		path = normalizePath(path);
		return path;
	}
	
	// Collapses a doubled internal-storage prefix back into a plain /data/data/ path.
	private static String normalizePath(String path) {
		// For example, "/data/data/com.example.saintexam/files/data/data/x/" becomes
		// "/data/data/x/"; any other path is returned unchanged.
		path = path.replace("/data/data/" + "com.example.saintexam" + "/files/data/data/", "/data/data/");
		return path;
	}
	
	public static String getImageDirectory() {
		String path = getStorageRoot() + imageDirName;
		File file = new File(path);
		
		if (!file.exists()) {
			try {
				file.mkdirs();
			} catch (Exception e) {
			}
		}
		path = normalizePath(path);
		return path;
	}

	public static String getVideoDirectory() {
		String path = getStorageRoot() + videoDirName;
		File file = new File(path);
		
		if (!file.exists()) {
			try {
				file.mkdirs();
			} catch (Exception e) {
			}
		}
		path = normalizePath(path);
		return path;
	}
	
	public static String getDatabaseDirectory() {
		String path = getStorageRoot() + databaseDirName;
		
		File file = new File(path);
		
		if (!file.exists()) {
			try {
				file.mkdirs();
			} catch (Exception e) {
			}
		}
		path = normalizePath(path);
		return path;
	}
	
	@SuppressWarnings("unused")
	private static String ensureBaseDirectory() {
		String path = getStorageRoot();
		File file = new File(path);
		
		if (!file.exists()) {
			try {
				file.mkdirs();
			} catch (Exception e) {
			}
		}
		path = normalizePath(path);
		
		return path;
	}

	/**
	 * A read-only mount reports a state other than MEDIA_MOUNTED, so this returns false for it and
	 * the internal directory is used.
	 */
	private static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();

		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * The result has no trailing slash, which is why each folder name above starts with one.
	 */
	private static String getStorageRoot() {
		String path = null;
		
		if (isExternalStorageMounted()) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			path = currentActivity.getFilesDir().getPath();
		}
		return path;
	}
}
