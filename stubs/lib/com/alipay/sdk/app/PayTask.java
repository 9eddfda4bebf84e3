/*
 * Stand-in for the Alipay SDK's payment call (a billing service, which can't be had here): it
 * answers unpaid, "resultStatus={6001};memo={用户取消};result={}", unless a test's own call set
 * the next answer with setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static String nextResult;

	public PayTask(Activity activity) {
	}

	/** For tests only: the answer of the next pay call. */
	public static synchronized void setNextResult(String result) {
		nextResult = result;
	}

	/**
	 * Returns at once; Alipay's pay call blocks.
	 */
	public synchronized String pay(String payInfo) {
		synchronized (PayTask.class) {
			String result = nextResult != null ? nextResult : "resultStatus={6001};memo={用户取消};result={}";
			nextResult = null;
			return result;
		}
	}
}
