// Stand-in for the UnionPay payment screen (a billing service): no payment is made; it returns
// "pay_result" = "cancel" at once, unless a test's own call to setPayResult set another answer
// for the next payment.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
	private static String nextResult;

	/** The answer of the next payment only: "success", "fail" or "cancel". */
	public static synchronized void setPayResult(String result) {
		nextResult = result;
	}

	private static synchronized String takePayResult() {
		String result = nextResult != null ? nextResult : "cancel";
		nextResult = null;
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("pay_result", takePayResult());
		setResult(RESULT_OK, data);
		finish();
	}
}
