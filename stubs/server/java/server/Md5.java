/*
 * Stand-in server: MD5 as lower-case hex, to check signatures and passwords.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5 {

	public static String hex(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
