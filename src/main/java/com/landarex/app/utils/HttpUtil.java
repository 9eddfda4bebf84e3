/*
 * doPost and doGet both turn the map into a URL-encoded UTF-8 query with encode, open a connection
 * with 30-second connect and read timeouts, and return the body through read. doPost writes the
 * query as the form body; doGet appends it after "?" only when it is not empty. Every exception,
 * including an HTTP status of 400 or more thrown by getInputStream, is printed and turned into "",
 * so callers cannot tell an empty body from a failure.
 */
package com.landarex.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP requests for worker threads; the answer is the body text, "" when the request
 * failed.
 */
public class HttpUtil {

	public static String doPost(String url, Map<String, String> params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(encode(params).getBytes("UTF-8"));
			out.close();
			return read(conn);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String doGet(String url, Map<String, String> params) {
		try {
			String query = encode(params);
			// With params {a=1, b=x y} and url u, the request goes to u?a=1&b=x+y, in the map's
			// iteration order; null or empty params leave u unchanged.
			HttpURLConnection conn = (HttpURLConnection) new URL(query.length() == 0 ? url : url + "?" + query).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			return read(conn);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private static String encode(Map<String, String> params) throws Exception {
		StringBuilder query = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
				// A null value is sent as "key=", not as the text null.
				query.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
		}
		return query.toString();
	}

	private static String read(HttpURLConnection conn) throws Exception {
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 at end of stream, so the loop stops there.
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		in.close();
		conn.disconnect();
		// Decoded as UTF-8 whatever charset the server declares.
		return body.toString("UTF-8");
	}
}
