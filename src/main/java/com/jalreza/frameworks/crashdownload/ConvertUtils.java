/*
 * Parses trimmed text as a double; null, blank or non-numeric text yields 0.
 */
package com.jalreza.frameworks.crashdownload;

/**
 * 数值转换工具。
 */
public final class ConvertUtils {

	/** 文本转为 double, 不是数字时为 0 */
	public static double toDouble(String value) {
		try {
			return Double.parseDouble(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
