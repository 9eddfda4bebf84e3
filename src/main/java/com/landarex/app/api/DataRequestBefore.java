package com.landarex.app.api;

import android.os.Handler;
import android.text.TextUtils;

import com.landarex.app.utils.HttpUtil;

import unnamed.RequestResultRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking requests to the points-mall server for worker threads, and the hand-over of their
 * result to a callback on a handler's thread.
 */
public class DataRequestBefore {

	/** Receives a result with the request code it was handed over with. */
	public static class CallBack {
		/**
		 * Both are empty; a subclass overrides only the one it needs.
		 */
		public void onSuccess(int requestCode, RequestResult result) {
		}

		public void onFailure(int requestCode, RequestResult result) {
		}
	}

	/** Comments an order: four tag marks (1 on, 2 off), the text, a flag and the uploaded pictures. */
	public static RequestResult commentOrderInterface(String token, String orderId, String content, int tag1, int tag2,
			int tag3, int tag4, String flag, ArrayList<String> imageUrls) {
		// Blocks on the network; call it from a worker thread.
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", token);
		params.put("orderId", orderId);
		params.put("content", content);
		params.put("tag1", String.valueOf(tag1));
		params.put("tag2", String.valueOf(tag2));
		params.put("tag3", String.valueOf(tag3));
		params.put("tag4", String.valueOf(tag4));
		params.put("flag", flag);
		// ["a","b"] becomes "a,b"; an empty list sends "".
		params.put("pics", TextUtils.join(",", imageUrls));
		// A body that isn't a JSON object becomes a failure in RequestResult.
		return new RequestResult(HttpUtil.doPost(Url.getInstance().url("order/comment.json"), params));
	}

	/** Calls back onSuccess or onFailure on the handler's thread. */
	public static void handleUIforResponse(Handler handler, RequestResult result, CallBack callBack,
			int requestCode) {
		// requestCode comes back unchanged, so one CallBack can tell its requests apart.
		handler.post(new RequestResultRunnable(result, callBack, requestCode));
	}
}
