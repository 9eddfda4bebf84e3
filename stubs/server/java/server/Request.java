/*
 * Stand-in server: one request's parameters (query, form or multipart fields), the JSON of its
 * "param" (kdd) or "str" (supplier gateway) parameter, uploaded files, and the checks of what the
 * app computes: its token, its RC4 "key" and its MD5 "sign".
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
	public final String path;
	public final Map<String, String> params = new HashMap<String, String>();
	public final Map<String, byte[]> files = new HashMap<String, byte[]>();
	final Store store;

	Request(String path, Store store) {
		this.path = path;
		this.store = store;
	}

	/** A parameter, else the same key inside param / str, else "". */
	public String get(String name) {
		if (params.containsKey(name)) {
			return params.get(name);
		}
		JsonObject json = json();
		if (json.has(name) && !json.get(name).isJsonNull()) {
			JsonElement value = json.get(name);
			return value.isJsonPrimitive() ? value.getAsString() : value.toString();
		}
		return "";
	}

	public int getInt(String name, int otherwise) {
		try {
			return (int) Double.parseDouble(get(name));
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	public String require(String name) throws Fail {
		String value = get(name);
		if (value.isEmpty()) {
			throw new Fail("缺少参数 " + name);
		}
		return value;
	}

	/** The JSON object sent as "param" or "str"; empty when there is none. */
	public JsonObject json() {
		String text = params.containsKey("param") ? params.get("param") : params.get("str");
		if (text == null || text.isEmpty()) {
			return new JsonObject();
		}
		JsonElement json = JsonParser.parseString(text);
		return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
	}

	/** The signed-in user of the "token" parameter, or null. */
	public JsonObject user() {
		String token = params.get("token");
		return token == null || token.isEmpty() ? null : store.find("users", "token", token);
	}

	public JsonObject requireUser() throws Fail {
		JsonObject user = user();
		if (user == null) {
			throw new Fail("请先登录");
		}
		return user;
	}

	/**
	 * The user whose token opens the RC4 "key" (session + "=" + time in ms). Throws when the key
	 * is missing, does not decrypt, or names no signed-in user.
	 */
	public JsonObject keyUser() throws Fail {
		String session = keySession();
		JsonObject user = store.find("users", "token", session);
		if (user == null) {
			throw new Fail("请先登录");
		}
		return user;
	}

	/** The session part of the RC4 "key". */
	public String keySession() throws Fail {
		String key = params.get("key");
		if (key == null || key.isEmpty() || key.length() % 2 != 0) {
			throw new Fail("请先登录");
		}
		byte[] data = new byte[key.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
		}
		String text = new String(Rc4.crypt(data, StandInServer.setting("RC4_KEY").getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		int eq = text.lastIndexOf('=');
		if (eq < 0 || !text.substring(eq + 1).matches("\\d+")) {
			throw new Fail("请先登录");
		}
		return text.substring(0, eq);
	}

	/** Checks userkey and sign = MD5(USERKEY + tag + str) of a supplier-gateway request. */
	public void checkSign(String tag) throws Fail {
		String userkey = StandInServer.setting("USERKEY");
		if (!userkey.equals(params.get("userkey")) || !Md5.hex(userkey + tag + params.get("str")).equals(params.get("sign"))) {
			throw new Fail("签名错误");
		}
	}
}
