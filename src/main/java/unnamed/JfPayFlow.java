package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.landarex.app.R;
import com.landarex.app.type.OrderWechatPayResponse;
import com.landarex.app.type.Payment;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

/**
 * The payment steps the points-mall payment screens share. Pay types: 1 支付宝, 2 微信, 3 银联.
 */
final class JfPayFlow {

	private JfPayFlow() {
	}

	/** Chooses the pay type and marks its icon: 1 is the second icon, 2 the first, 3 the third. */
	static void select(Activity activity, int payType) {
		DataUtil.setPaytype(payType);
		// Exactly one icon is marked for types 1 to 3. Any other type clears all three.
		activity.findViewById(R.id.payicon1).setBackgroundResource(payType == 2 ? R.drawable.sel : R.drawable.unsel);
		activity.findViewById(R.id.payicon2).setBackgroundResource(payType == 1 ? R.drawable.sel : R.drawable.unsel);
		activity.findViewById(R.id.payicon3).setBackgroundResource(payType == 3 ? R.drawable.sel : R.drawable.unsel);
	}

	/** Hands the server's pay information to the chosen payment; the results come back to the screen. */
	static void start(FLActivity activity, String response, String orderId) {
		Payment payment = new Gson().fromJson(response, Payment.class);
		// A missing response or empty pay info stops here, before any payment starts.
		if (payment == null || payment.payInfo == null || payment.payInfo.length() == 0) {
			activity.showMessage("支付信息有误");
			return;
		}
		// Any other pay type starts nothing and shows no message.
		switch (payment.payType) {
		case 1:
			activity.alipay(payment.payInfo, orderId);
			break;
		case 2:
			activity.wechat_pay(new Gson().fromJson(payment.payInfo, OrderWechatPayResponse.class));
			break;
		case 3:
			UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null,
					payment.tn != null ? payment.tn : payment.payInfo, "00");
			break;
		}
	}
}
