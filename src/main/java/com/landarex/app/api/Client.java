/*
 * Sends the app's HTTP requests through one shared asynchronous client, building request
 * parameters and choosing a server base URL taken from Preferences. The kdd_ methods add common
 * fields (type, version, phoneType, language, device IP), an optional key and a JSON-encoded map,
 * then GET or POST to OLD_KDD_BASE_URL. The jp_ methods add an action and go to BASIC, and
 * get_new/post_new go to BASE_URL_NEW plus a sub-path. Most async methods reset the timeout and
 * redirect setting on the shared client before sending, so those settings reach every request, and
 * results arrive only through the caller's handler.
 */
package com.landarex.app.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.utils.HttpUtil;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.RC4Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Client {

	/**
	 * These static finals are read from Preferences once, when the class is first loaded, so later
	 * preference changes do not reach them; methods that call getServerInt directly see the
	 * current value instead.
	 */
	public static final String BASEURL = Preferences.getServerInt("UPLOAD_URL");
	public static final String IMG_URL=Preferences.getServerInt("IMG_URL");
	
	public static final String OLD_KDD_BASE_URL = Preferences.getServerInt("OLD_KDD_BASE_URL");
	
	public static final String BASIC = Preferences.getServerInt("BASIC");
	
	public static final String BASE_URL_NEW = Preferences.getServerInt("BASE_URL_NEW");

	private static String platform = "Android";
	private static String appVersion = "1.0";
	/**
	 * Sent as the "version" field by the kdd_ methods and the file upload.
	 */
	private static String versionCode = "62";
	private static String phoneType = "2";

	// Each request gets its own context over the shared one: loopj shares one context among all
	// requests, and one request's connection stored there fails another that runs at the same time.
	private static AsyncHttpClient httpClient = new AsyncHttpClient() {
		@Override
		protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
				String contentType, ResponseHandlerInterface responseHandler, Context context) {
			// The new BasicHttpContext takes the shared context as its parent, so lookups still
			// fall back to shared attributes while anything a request stores stays in its own
			// context.
			return super.sendRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
		}
	};



	/**
	 * The key is added only when non-empty, and a null map leaves out "param"; a map {"id":5}
	 * becomes param={"id":5} through Gson.
	 */
	public static void kdd_get_bykey(String type, String key, Map map, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();

		params.put("type", type);
		// 软件版本
		params.put("version", versionCode);
		params.put("phoneType", phoneType);
		//用户语言：
		params.put("language", Locale.getDefault().getLanguage());
		//ip地址
		params.put("ip", getDeviceIP());

		if (!TextUtils.isEmpty(key)) {
			params.put("key", key);
		}
		if (map != null) {
			params.put("param", new Gson().toJson(map));
		}

		// The timeout is in milliseconds and is set on the shared client, so it also applies to
		// other requests made after this call.
		httpClient.setTimeout(30000);
		// Set on the underlying DefaultHttpClient's parameters, where it stays for all later
		// requests, not just this one.
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String url = OLD_KDD_BASE_URL +"?" + params.toString();
		httpClient.get(OLD_KDD_BASE_URL, params, handler);
	}

	/**
	 * Passes a null key, so the request carries no "key" field.
	 */
	public static void kdd_get(String type, Map map, AsyncHttpResponseHandler handler) {
		kdd_get_bykey(type, null, map, handler);
	}

	/**
	 * Writes "action" into the caller's RequestParams object, replacing any existing action, so a
	 * reused params object keeps it afterwards.
	 */
	public static void jp_get(String action, RequestParams params, AsyncHttpResponseHandler handler) {
		params.put("action", action);

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String aa = BASIC +"?" + params.toString();
		httpClient.get(BASIC, params, handler);
	}

	/**
	 * get New java
	 * @param params
	 * @param handler
	 * @param purl
	 */
	public static void getNewJava(RequestParams params, AsyncHttpResponseHandler handler,String purl) {

			httpClient.setTimeout(30000);
			httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);

			// JAVA_URL is read at each call, so purl is appended to the current preference value
			// with no separator added.
			String url = Preferences.getServerInt("JAVA_URL") + purl +"?" + params.toString();
			httpClient.get(Preferences.getServerInt("JAVA_URL") + purl, params, handler);
	}


	/**
	 * Same fields as jp_get, but they go in a POST body to BASIC instead of the query string.
	 */
	public static void jp_post(String action, RequestParams params, AsyncHttpResponseHandler handler) {
		params.put("action", action);

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String aa = BASIC +"?" + params.toString();
	
		httpClient.post(BASIC, params, handler);
	}


	/**
	 * Behaves the same as jp_get.
	 */
	public static void jp_get2(String action, RequestParams params, AsyncHttpResponseHandler handler) {
		params.put("action", action);

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String aa = BASIC +"?" + params.toString();
		httpClient.get(BASIC, params, handler);
	}

	/**
	 * Behaves the same as jp_get.
	 */
	public static void jp_get3(String action, RequestParams params, AsyncHttpResponseHandler handler) {
		params.put("action", action);

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String aa = BASIC +"?" + params.toString();
		httpClient.get(BASIC, params, handler);
	}

	public static void jp_post2(String action, RequestParams params, AsyncHttpResponseHandler handler) {
		params.put("action", action);

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String aa = BASIC +"?" + params.toString();
		
		httpClient.post(BASIC, params, handler);
	}

	/**
	 * Same fields and key and map rules as kdd_get_bykey, sent as a POST body.
	 */
	public static void kdd_post_bykey(String type, String key, Map map, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("type", type); 
		//软件版本
		params.put("version", versionCode);
		params.put("phoneType", phoneType);
		//用户语言：
		params.put("language", Locale.getDefault().getLanguage());
		//ip地址
		params.put("ip", getDeviceIP());
		if (!TextUtils.isEmpty(key)) {
			params.put("key", key);
		}
		if (map != null) {
			params.put("param", new Gson().toJson(map));
		}

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String url = OLD_KDD_BASE_URL +"?" + params.toString();
		httpClient.post(OLD_KDD_BASE_URL, params, handler);
	}
	
	

	/**
	 * This overload reads neither type nor any common field; it posts only the Gson-encoded map as
	 * "param" to JAVA_URL as read at call time.
	 */
	public static void kdd_post_bykey(String type, Map map, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams(); 
		if (map != null) {
			params.put("param", new Gson().toJson(map));
		}

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String url = Preferences.getServerInt("JAVA_URL") +"?" + params.toString();
		httpClient.post(Preferences.getServerInt("JAVA_URL"), params, handler);
	}

	/**
	 * The JSONObject is passed to RequestParams as-is, not through Gson, so its form in the body
	 * depends on how RequestParams handles that object.
	 */
	public static void kdd_post_bykey2(String type, String key, JSONObject map, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("type", type); 
		//软件版本
		params.put("version", versionCode);
		params.put("phoneType", phoneType);
		//用户语言：
		params.put("language", Locale.getDefault().getLanguage());
		//ip地址
		params.put("ip", getDeviceIP());
		if (!TextUtils.isEmpty(key)) {
			params.put("key", key);
		}
		if (map != null) {
			params.put("param", map);
		}

		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String url = OLD_KDD_BASE_URL +"?" + params.toString();
		httpClient.post(OLD_KDD_BASE_URL, params, handler);
	}

	public static void postFileBySeesion(String session,File f,AsyncHttpResponseHandler handler){
		RequestParams params = new RequestParams(); 
		try {
			// If the file is missing, the method returns before any request is made, so the
			// handler gets no callback.
			params.put("file", f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		
		// Builds "session=millis", for example "abc=1234", and passes it through RC4Util.encrypt
		// before sending it as "key".
		String k = session+"="+new Date().getTime();
		String korg = RC4Util.encrypt(k);
		params.put("key",korg);
		params.put("version", versionCode);
		params.put("phoneType", phoneType);
		//用户语言：
		params.put("language", Locale.getDefault().getLanguage());
		//ip地址
		params.put("ip", getDeviceIP());
		// UPLOAD_URL is read again here, not taken from BASEURL. The timeout is not set here, so
		// whatever value an earlier call left on the shared client applies.
		String url = Preferences.getServerInt("UPLOAD_URL") +"/mobile/updpic.action";
		httpClient.post(url, params, handler);
	}

	/**
	 * Three-argument form: a kdd POST to OLD_KDD_BASE_URL with the common fields and no key.
	 */
	public static void kdd_post(String type, Map map, AsyncHttpResponseHandler handler) {
		kdd_post_bykey(type, null, map, handler);
	}
	/**
	 * Two-argument form: goes to the JAVA_URL overload, which sends only "param".
	 */
	public static void kdd_post(Map map, AsyncHttpResponseHandler handler) {
		kdd_post_bykey(null, map, handler);
	}

	/**
	 * Walks the interfaces in the order they are listed and returns the first address that is not
	 * a loopback address; this can be an IPv6 address. Returns null when nothing matches or when
	 * listing the interfaces throws.
	 */
	public static String getDeviceIP() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						// first non-loopback address
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	} 



	/**
	 * get
	 * @param suburl
	 * @param params
	 * @param handler
	 */
	public static void get_new(String suburl, RequestParams params, AsyncHttpResponseHandler handler) {
		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String url = buildNewUrl(suburl) +"?" + params.toString();
		httpClient.get(buildNewUrl(suburl), params, handler);
	}

	/**
	 * Unlike the handler-based methods, it returns the string that HttpUtil.doPost gives for
	 * BASE_URL_NEW plus suburl.
	 */
	public static String getJson(String suburl, Map<String, String> jsonMap) {
		
		return HttpUtil.doPost(buildNewUrl(suburl), jsonMap);
	}
	
	public static String getJsontest(String suburl, Map<String, String> jsonMap) {

	    
		// Uses the JF_URL preference, read at call time, instead of BASE_URL_NEW.
		String purl = Preferences.getServerInt("JF_URL")+suburl;
	    String logText = "url"+purl;
		return HttpUtil.doPost(purl, jsonMap);
	}
	
	
	public static String getJsonplay(Map<String, String> jsonMap) {
		// The target is fixed and does not depend on any server preference; jsonMap is handed to
		// HttpUtil.doGet.
		String purl = "http://toutiao.com";
		String logText = "url"+purl;
		return HttpUtil.doGet(purl, jsonMap);
	}
	
	public static void post_new(String suburl, RequestParams params, AsyncHttpResponseHandler handler) {
		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String url = buildNewUrl(suburl) +"?" + params.toString();
		httpClient.post(buildNewUrl(suburl), params, handler);
	}

	private static String buildNewUrl(String suburl) {
		return BASE_URL_NEW + suburl;
	}

}
