/*
 * Replacement for the com.mslibs utilities: null-safe strings in a Parcel.
 */
package com.mslibs.utils;

import android.os.Parcel;

public class ParcelUtils {

	public static String readStringFromParcel(Parcel in) {
		return in.readString();
	}

	public static void writeStringToParcel(Parcel out, String value) {
		out.writeString(value);
	}
}
