/*
 * Replacement for the com.mslibs utilities: lenient number parsing; null, empty or malformed text
 * gives 0.
 */
package com.mslibs.utils;

public class MsStringUtils {

	public static double str2double(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int str2int(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static long str2long(String text) {
		try {
			return Long.parseLong(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
