/*
 * Maps image URLs to cache file names, checks, loads and saves cached bitmaps under
 * AppConfig.getImageDirectory(), and normalises date, time and number text. Most short methods are
 * aliases that delegate to one implementation.
 */
package com.jalreza.frameworks.crashdownload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.data.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片文件缓存 (AppConfig.getImageDirectory() 下, 文件名由网址得出) 和几个文本小工具。
 */
public final class ImageFileCache {

	/** 缓存文件名: 网址中除字母、数字、点、减号以外的字符换成下划线 */
	public static String getFileName(String url) {
		return url == null ? "" : url.replaceAll("[^A-Za-z0-9.\\-]", "_");
	}

	public static String fileNameFor(String url) {
		return getFileName(url);
	}

	public static String buildFileName(String url) {
		return getFileName(url);
	}

	public static String toFileName(String url) {
		return getFileName(url);
	}

	public static String urlToFileName(String url) {
		return getFileName(url);
	}

	public static String getFilePath(String url) {
		// Returns only the file name with no directory, the same as getFileName.
		return getFileName(url);
	}

	public static boolean exists(String path) {
		// isFile is false for directories as well as for missing paths.
		return new File(path).isFile();
	}

	public static boolean isFileExists(String path) {
		return exists(path);
	}

	/** 读取图片文件, 不存在或不能解码时为 null */
	public static Bitmap load(String path) {
		return BitmapFactory.decodeFile(path);
	}

	public static Bitmap readBitmap(String path) {
		return load(path);
	}

	/** 把图片以 PNG 保存到图片缓存目录 */
	public static void save(Bitmap bitmap, String fileName) {
		if (bitmap == null) {
			return;
		}
		try {
			// The directory string and the name are joined as they are, with no separator added; a
			// missing directory makes the stream fail, and that error is printed and ignored.
			FileOutputStream out = new FileOutputStream(AppConfig.getImageDirectory() + fileName);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveBitmap(Bitmap bitmap, String fileName) {
		save(bitmap, fileName);
	}

	/** 日期部分: "2014-01-01 10:00:00" 为 "2014-01-01", "20141231" 为 "2014-12-31" */
	public static String formatDate(String value) {
		// Slashes become dashes first, so "2014/01/01 10:00" gives "2014-01-01".
		String text = formatText(value).replace('/', '-');
		if (text.matches("\\d{8}")) {
			return text.substring(0, 4) + "-" + text.substring(4, 6) + "-" + text.substring(6);
		}
		int space = text.indexOf(' ');
		return space < 0 ? text : text.substring(0, space);
	}

	/** 时间到分钟: "2014-01-01 10:00:00" 为 "2014-01-01 10:00" */
	public static String formatTime(String value) {
		String text = formatText(value).replace('/', '-');
		// Only a trailing h:m:s is cut to h:m; "10:00" with no seconds is returned unchanged.
		return text.matches(".*\\d+:\\d+:\\d+$") ? text.substring(0, text.lastIndexOf(':')) : text;
	}

	/** 日期以点分隔: "2014-01-01 00:00:00" 为 "2014.01.01" */
	public static String formatValue(String value) {
		return formatDate(value).replace('-', '.');
	}

	/** 去掉首尾空白, null 为 "" */
	public static String formatText(String value) {
		return value == null ? "" : value.trim();
	}

	/** 文本转为数值, 不是数字时为 0 */
	public static double parseNumber(String value) {
		return ConvertUtils.toDouble(value);
	}

	/** 按分隔符拆分 */
	public static ArrayList<String> split(String value, String separator) {
		ArrayList<String> parts = new ArrayList<String>();
		int from = 0;
		// Unlike String.split, empty parts are kept: "a,,b," gives a, "", b, "".
		for (int at; (at = value.indexOf(separator, from)) >= 0; from = at + separator.length()) {
			parts.add(value.substring(from, at));
		}
		parts.add(value.substring(from));
		return parts;
	}

	/** 去掉末尾的分隔符 */
	public static String trimSeparator(String value, String separator) {
		// Removes one trailing separator only: "a,," with "," gives "a,".
		return value.endsWith(separator) ? value.substring(0, value.length() - separator.length()) : value;
	}
}
