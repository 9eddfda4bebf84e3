package com.landarex.app.user;

import com.landarex.app.widget.FLActivity;

/**
 * Pays an order string with Alipay (pay type 1); the activity's PayResultHandler hears the result
 * and opens the order list of the current category.
 */
public class PayUtil {

	/**
	 * Only the order string is passed; the second argument to alipay is always empty here.
	 */
	public static void pay(FLActivity activity, String payInfo) {
		activity.alipay(payInfo, "");
	}
}
