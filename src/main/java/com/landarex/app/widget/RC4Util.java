/*
 * Encrypts text by RC4: crypt runs the key schedule and then XORs each data byte with the
 * keystream, and encrypt feeds it the UTF-8 bytes of text and key and spells the result as two
 * upper-case hex digits a byte, so a 5-byte text gives 10 characters.
 */
package com.landarex.app.widget;

import com.landarex.app.utils.Preferences;

/**
 * RC4 with the key RC4_KEY of the settings; encrypt gives upper-case hex, which goes out as the
 * request parameter "key".
 */
public class RC4Util {

	public static String encrypt(String text) {
		try {
			byte[] data = crypt(text.getBytes("UTF-8"), Preferences.getServerInt("RC4_KEY").getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : data) {
				// Masking with 0xff keeps a negative byte from sign-extending, so -1 prints as FF.
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// Any exception, whether from encoding, the key lookup or crypt, yields an empty
			// string instead of reaching the caller.
			return "";
		}
	}

	private static byte[] crypt(byte[] data, byte[] key) {
		int[] s = new int[256];
		for (int i = 0; i < 256; i++) {
			s[i] = i;
		}
		for (int i = 0, j = 0; i < 256; i++) {
			j = (j + s[i] + key[i % key.length]) & 0xff;
			int t = s[i];
			s[i] = s[j];
			s[j] = t;
		}
		byte[] out = new byte[data.length];
		for (int n = 0, i = 0, j = 0; n < data.length; n++) {
			i = (i + 1) & 0xff;
			j = (j + s[i]) & 0xff;
			int t = s[i];
			s[i] = s[j];
			s[j] = t;
			out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
		}
		return out;
	}
}
