/*
 * Handles the reply to the order's pay request. Success hands the raw response and the order id to
 * JfPayFlow, and failure shows the server message or a default.
 */
package unnamed;

import com.landarex.app.mall.Jf_JieSuanActivity;
import com.mslibs.api.CallBack;

/**
 * The pay information of the new order: starts the chosen payment.
 */
public final class PayCallback extends CallBack {
	final Jf_JieSuanActivity activity;

	public PayCallback(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		activity.dismissLoadingLayout();
		JfPayFlow.start(activity, response, activity.order.getOrderid());
	}

	@Override
	public final void onFailure(String message) {
		activity.dismissLoadingLayout();
		// A null or empty message falls back to the fixed failure text.
		activity.showMessage(message == null || message.length() == 0 ? "支付失败" : message);
	}
}
