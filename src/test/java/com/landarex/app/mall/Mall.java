package com.landarex.app.mall;

import server.StandInServer;

/** The mall tests' stand-in server, started afresh for each test, and its store. */
class Mall {
	static StandInServer server;

	static void start() {
		server = StandInServer.start();
		// The static click time is zeroed along with the server, so each test's first pay click is
		// not taken as a repeat.
		JfPayxGonoActivity.lastClickTime = 0;
	}

	/** A field of a row of the stand-in server's store. */
	static String stored(String collection, String field, String value, String key) {
		// Throws if no row matches.
		return server.store.find(collection, field, value).get(key).getAsString();
	}
}
