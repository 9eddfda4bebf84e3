package com.landarex.app.api;

import org.json.JSONObject;

/**
 * Answer of a blocking request: {"success":"1"|"0", "message":..., "data":...}; a failed request
 * or an unreadable answer is a failure.
 */
public class RequestResult {
	public boolean success;
	public String message = "";
	public String data;

	public RequestResult(String body) {
		try {
			JSONObject json = new JSONObject(body);
			// optString turns a number 1 into "1", so 1 and "1" both succeed; true or "true"
			// fails.
			success = "1".equals(json.optString("success"));
			message = json.optString("message");
			data = json.optString("data");
		} catch (Exception e) {
			// On an unreadable body, message stays "" and data stays null.
			success = false;
		}
	}
}
