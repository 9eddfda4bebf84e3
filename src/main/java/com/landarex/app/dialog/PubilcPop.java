package com.landarex.app.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog shown while a flight or train request runs.
 */
public class PubilcPop {
	private static ProgressDialog dialog;

	public static void showLoadDialog(Activity activity) {
		// Closes the one before, so only one shows and none is left without a reference.
		dismissDialog();
		// Not cancelable: Back doesn't close it; only dismissDialog does.
		dialog = ProgressDialog.show(activity, null, "努力加载……", true, false);
	}

	public static void dismissDialog() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}
}
