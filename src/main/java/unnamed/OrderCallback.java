/*
 * Handles the reply to placing an order on the pay screen. The JSON becomes a MallInfo, the
 * order's id and number go into DataUtil's shared state, and pay_status decides the next step. A
 * paid order opens the success screen and closes this one. Any other status asks for pay info for
 * the chosen method, and balanceCallback takes that reply.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.commodity.CommPaySucessActivity;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.type.MallInfo;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * The order is placed: an order already paid (points only, or a prize) shows its result; one with
 * money left to pay asks for the pay info of the chosen pay method.
 */
public final class OrderCallback extends CallBack {
	final CommPayActivity activity;

	public OrderCallback(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		MallInfo order = null;
		try {
			order = new Gson().fromJson(ret, MallInfo.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// A reply that is unparseable or null only hides the overlay and changes nothing else.
		if (order == null) {
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			return;
		}
		// Category 5 and the order id and number are set before the branch, so both paths see
		// them.
		DataUtil.setCategory(5);
		DataUtil.setOrderid(order.id);
		DataUtil.setOrdersn(order.getOrder_sn());
		// Only the string "1" counts as paid; any other value, including null, goes to the
		// pay-info request.
		if ("1".equals(order.getPay_status())) {
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			Intent intent = new Intent(activity.mActivity, CommPaySucessActivity.class);
			intent.putExtra("buy_type", order.getBuy_type());
			intent.putExtra("orderId", order.getOrder_sn());
			intent.putExtra("time", order.getCreate_time());
			intent.putExtra("pay_status", "已支付");
			intent.putExtra("point", order.getIntegral());
			intent.putExtra("money", order.getPrice());
			// iszhi is true only when the pay method is 3.
			intent.putExtra("iszhi", CommPayActivity.getPayMethod(activity) == 3);
			// "continue shopping" lists the goods of the same category
			intent.putExtra("id", order.getType());
			activity.startActivity(intent);
			// finish removes the pay screen, so going back does not return to it.
			activity.finish();
		} else {
			new Api(activity.balanceCallback, activity.mApp).getIntOrderPayInfo(order.id,
					CommPayActivity.getPayMethod(activity));
		}
	}

	@Override
	public final void onFailure(String message) {
		// lastClickTime is static, so setting it to 0 affects every CommPayActivity instance.
		CommPayActivity.lastClickTime = 0;
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
