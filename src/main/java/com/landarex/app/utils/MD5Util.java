package com.landarex.app.utils;

import java.security.MessageDigest;

/**
 * MD5 of a string as lower-case hex, for request signatures.
 */
public class MD5Util {

	public static String toMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// & 0xff makes each byte 0..255, so -1 prints "ff". A null text ends in the catch
				// and gives "".
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
