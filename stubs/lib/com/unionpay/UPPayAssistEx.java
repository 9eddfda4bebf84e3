// Stand-in for the UnionPay payment plugin (a billing service): it opens the stand-in PayActivity,
// which answers unpaid unless a test set another answer.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class UPPayAssistEx {
	/** The request code whose result carries "pay_result". */
	private static final int REQUEST_CODE = 10;

	private UPPayAssistEx() {
	}

	/** Returns 0: the plugin was started. */
	public static int startPayByJAR(Context context, Class<?> payActivity, String spId, String sysProvider, String tn, String mode) {
		Intent intent = new Intent(context, payActivity);
		intent.putExtra("tn", tn);
		intent.putExtra("mode", mode);
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, REQUEST_CODE);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		return 0;
	}
}
