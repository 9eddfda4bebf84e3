/*
 * Replacement for the com.mslibs request library: the base of Api. Its handler receives the HTTP
 * answer of a loopj request, runs parse() on the body and hands the result to the CallBack on the
 * main thread.
 */
package com.mslibs.api;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

import java.io.UnsupportedEncodingException;

public abstract class BaseApi {

	protected CallBack callBack;
	protected AsyncHttpResponseHandler handler = new ResponseHandler();

	public BaseApi() {
	}

	public BaseApi(CallBack callBack) {
		this.callBack = callBack;
	}

	public abstract String parse(String response) throws ResponseException, JSONException;

	public abstract void onStart();

	public abstract void onSuccess();

	public abstract void onFailure(String message, int code);

	public abstract void start();

	public abstract void retry();

	private class ResponseHandler extends AsyncHttpResponseHandler {

		ResponseHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void onStart() {
			BaseApi.this.onStart();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] body) {
			String result;
			try {
				result = parse(body == null ? "" : new String(body, "UTF-8"));
			} catch (ResponseException e) {
				BaseApi.this.onFailure(e.getMessage(), statusCode);
				if (callBack != null) {
					callBack.onFailure(e.getMessage());
				}
				return;
			} catch (JSONException e) {
				fail("数据格式错误");
				return;
			} catch (UnsupportedEncodingException e) {
				fail("数据格式错误");
				return;
			}
			BaseApi.this.onSuccess();
			if (callBack != null) {
				callBack.onSuccess(result);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
			fail(statusCode == 0 ? "网络连接失败，请检查网络" : "服务器错误（" + statusCode + "）");
		}

		private void fail(String message) {
			if (callBack != null) {
				callBack.onFailure(message);
			}
		}
	}
}
