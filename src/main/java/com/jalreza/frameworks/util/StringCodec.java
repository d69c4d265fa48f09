/*
 * Turns text into Base64 of its UTF-8 bytes and back, so decode(encode(s)) returns s.
 */
package com.jalreza.frameworks.util;

import com.jalreza.frameworks.crashdownload.Base64;

import java.io.UnsupportedEncodingException;

/**
 * 设置文件的值编码: UTF-8 文本的 Base64 形式 (crashdownload.Base64)。
 */
public final class StringCodec {

	public static String encode(String value) {
		try {
			return Base64.encode(value.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this is not expected to be thrown.
			throw new IllegalStateException(e);
		}
	}

	public static String decode(String value) {
		try {
			return new String(Base64.decode(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
