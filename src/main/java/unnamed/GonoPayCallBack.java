/*
 * Receives the server's payment information and passes it, with the activity's order id, to
 * JfPayFlow. A failure shows the server's message or a fixed fallback.
 */
package unnamed;

import com.landarex.app.mall.JfPayxGonoActivity;
import com.mslibs.api.CallBack;

/**
 * The pay information of the amount: starts the chosen payment.
 */
public final class GonoPayCallBack extends CallBack {
	final JfPayxGonoActivity activity;

	public GonoPayCallBack(JfPayxGonoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		// The overlay is hidden before the payment flow starts, so it does not stay over that
		// flow.
		activity.dismissLoadingLayout();
		JfPayFlow.start(activity, response, activity.orderId);
	}

	@Override
	public final void onFailure(String message) {
		activity.dismissLoadingLayout();
		// A null or empty message falls back to the fixed text.
		activity.showMessage(message == null || message.length() == 0 ? "支付失败" : message);
	}
}
