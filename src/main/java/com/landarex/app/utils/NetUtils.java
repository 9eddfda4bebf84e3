package com.landarex.app.utils;

import android.app.Activity;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Blocking list requests for worker threads.
 */
public class NetUtils {

	/**
	 * Posts the form to url and reads the answer {"success":"1","data":{"items":[...]}} as a list of
	 * cls; throws with the server's message when it refuses, or when the answer is no such list.
	 */
	public static <T> ArrayList<T> getDataList(String url, Map<String, String> params, Activity activity, Class<T> cls) throws Exception {
		// doPost gives "" when the request fails, and parsing "" throws a JSONException, so a
		// network failure surfaces as that and not as a server message.
		JSONObject body = new JSONObject(HttpUtil.doPost(url, params));
		if (!"1".equals(body.optString("success"))) {
			throw new Exception(body.optString("message"));
		}
		// A missing data or items throws; an empty items gives an empty list.
		JSONArray items = body.getJSONObject("data").getJSONArray("items");
		Gson gson = new Gson();
		ArrayList<T> list = new ArrayList<T>();
		for (int i = 0; i < items.length(); i++) {
			list.add(gson.fromJson(items.getJSONObject(i).toString(), cls));
		}
		return list;
	}
}
