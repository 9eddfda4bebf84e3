package com.landarex.app.commodity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Helpers of the goods screens.
 */
public class Util {

	/** True when nobody is signed in: the "user" preferences hold no TOKEN. */
	public static boolean NoReg(Context context, SharedPreferences preferences) {
		// A missing TOKEN and an empty one both count as not signed in.
		return TextUtils.isEmpty(preferences.getString("TOKEN", ""));
	}
}
