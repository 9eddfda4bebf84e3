/*
 * Replacement for the com.mslibs request library (not published anywhere): the callback a request
 * delivers its result to, on the main thread. Every method is a no-op for subclasses to override.
 */
package com.mslibs.api;

import android.os.Bundle;

public class CallBack {

	/** Receives what Api.parse returned for the response (the data text, possibly null). */
	public void onSuccess(String result) {
	}

	/** Receives the server's message or a network error text (possibly empty). */
	public void onFailure(String message) {
	}

	public void callback(Bundle bundle, String tag) {
	}
}
