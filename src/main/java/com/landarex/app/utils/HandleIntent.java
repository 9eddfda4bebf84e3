package com.landarex.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.jycs.zxing.CaptureActivity;

/**
 * Starts screens of other parts for a result.
 */
public class HandleIntent {

	/** Opens the QR scanner; its result comes back to onActivityResult with requestCode. */
	public static void jumpScanner(Activity activity, int requestCode) {
		// A negative requestCode starts the scanner without returning any result.
		activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
	}
}
