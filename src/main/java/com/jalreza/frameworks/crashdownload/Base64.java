package com.jalreza.frameworks.crashdownload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64 codec that wraps encoded output with a space after every 60 characters and skips
 * whitespace when decoding.
 */
public final class Base64 {
	private static final char[] ALPHABET;

	static {
		// Character order sets each 6-bit value, so charValue must stay its exact inverse.
		String alpha = (("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" + //$NON-NLS-1$
		"0123456789") + "+/"); //$NON-NLS-1$ //$NON-NLS-2$
		ALPHABET = alpha.toCharArray();
	}

	/**
	 * Returns the 6-bit value of a base64 character; '=' counts as 0.
	 * 
	 * @param code
	 * @return
	 */
	private static int charValue(char code) {
		if (code >= 'A' && code <= 'Z') {
			return (code - 'A');
		} else if (code >= 'a' && code <= 'z') {
			return (code - 'a' + 26);
		} else if (code >= '0' && code <= '9') {
			// Digits map to 52..61, so '0' is 52 and '9' is 61.
			return (code - '0' + 26 + 26);
		}

		switch (code) {
		case '+':
			return 62;
		case '/':
			return 63;
		case '=':
			return 0; // but don't count on it.
		}

		throw new RuntimeException("unexpected code: " + code); //$NON-NLS-1$
	}

	/**
	 * Encodes bytes as base64, inserting a space after every 15 groups of
	 * four characters.
	 * 
	 * @param d
	 *            the unencoded data
	 * @return the encoded base64 data
	 */
	public static String encode(byte[] d) {
		int i, dataLength = d.length;
		StringBuffer buf = new StringBuffer(d.length * 3 / 2);

		/* encode every 3 characters into 4 new ones */
		int dataBlockLimit = dataLength - 3;
		int codePoint;
		int lineLength = 0;
		// Runs only while three whole bytes remain; empty input returns "".
		for (i = 0; i <= dataBlockLimit; i += 3) {
			// Masking with 0xFF keeps negative bytes from sign-extending. For example, 0x4D 0x61
			// 0x6E packs to 0x4D616E, which gives 19, 22, 5, 46, or "TWFu".
			codePoint = ((d[i] & 0xFF) << 16)
					| ((d[i + 1] & 0xFF) << 8)
					| (d[i + 2] & 0xFF);
			buf.append(ALPHABET[(codePoint >> 18) & 63]).append(
					ALPHABET[(codePoint >> 12) & 63])
					.append(ALPHABET[(codePoint >> 6) & 63])
					.append(ALPHABET[(codePoint) & 63]);

			// Post-increment puts the space after the 15th group.
			if (lineLength++ >= 14) {
				buf.append(" ");
				lineLength = 0;
			}
		}

		// Two leftover bytes give three characters plus "="; one leftover byte gives two
		// characters plus "==".
		if (i == dataLength - 2) {
			codePoint = ((d[i] & 0xFF) << 16)
					| ((d[i + 1] & 0xFF) << 8);
			buf.append(ALPHABET[(codePoint >> 18) & 63]).append(
					ALPHABET[(codePoint >> 12) & 63]).append(
					ALPHABET[(codePoint >> 6) & 63]).append("="); //$NON-NLS-1$
		} else if (i == dataLength - 1) {
			codePoint = ((d[i] & 0xFF) << 16);
			buf.append(ALPHABET[(codePoint >> 18) & 63]).append(
					ALPHABET[(codePoint >> 12) & 63]).append("=="); //$NON-NLS-1$
		}
		return (buf.toString());
	}

	private static void decodeTo(String s, OutputStream out)
			throws IOException {

		int len = s.length();
		int i = 0;
		while (i < len) {

			// skip any spaces
			while (i < len && s.charAt(i) <= ' ')
				i++;
			if (i == len)
				break;

			// After whitespace each group needs four characters: a short tail throws from charAt,
			// and any other character throws from charValue.
			int tri = (charValue(s.charAt(i)) << 18)
					+ (charValue(s.charAt(i + 1)) << 12)
					+ (charValue(s.charAt(i + 2)) << 6)
					+ (charValue(s.charAt(i + 3)));

			out.write((tri >> 16) & 255);
			// a padded group ends the data
			if (s.charAt(i + 2) == '=')
				break;
			out.write((tri >> 8) & 255);
			if (s.charAt(i + 3) == '=')
				break;
			out.write(tri & 255);
			i += 4;
		}
		return;
	}

	/**
	 * Decodes a base64 encoded string. Whitespace before a group is skipped
	 * and decoding stops at the first padded group.
	 * 
	 * @param data
	 *            base-64 encoded data
	 * @return decoded data
	 */
	public static byte[] decode(String data) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			decodeTo(data, baos);
		} catch (IOException e) {
			throw new RuntimeException(); // should never happen
		}

		byte bytes[] = baos.toByteArray();
		try {
			baos.close();
		} catch (IOException e) {
			System.err.println("Error while decoding BASE64: " + e.toString()); //$NON-NLS-1$
		}
		return bytes;
	}
}
