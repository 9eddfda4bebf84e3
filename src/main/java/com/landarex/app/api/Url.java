package com.landarex.app.api;

import com.landarex.app.utils.Preferences;

/**
 * Addresses of the points-mall server (the settings' JF_URL).
 */
public class Url {
	private static final Url instance = new Url();

	public static Url getInstance() {
		return instance;
	}

	/** The address of a path such as "order/lb.json". */
	public String url(String path) {
		// JF_URL is joined with "/": "order/lb.json" becomes JF_URL + "/order/lb.json".
		return Preferences.getServerInt("JF_URL") + "/" + path;
	}
}
