package com.landarex.app.utils;

/**
 * Request codes of the results posted back to a screen.
 */
public class DialogUtils {
	/**
	 * Must differ from any other request code the same screen uses, or the results get mixed up.
	 */
	public static final int UI_REQUEST_1 = 1;
}
