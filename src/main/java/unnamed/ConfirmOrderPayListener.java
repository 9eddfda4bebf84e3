/*
 * Sends the confirmed order to the payment screen after recording category 6, the order id and the
 * order number in DataUtil's shared state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfConfirmOrderActivity;
import com.landarex.app.mall.JfPayxGonoActivity;
import com.landarex.app.utils.DataUtil;

/**
 * Pays the order's cash on the payment screen, as a points order (category 6).
 */
public final class ConfirmOrderPayListener implements View.OnClickListener {
	final JfConfirmOrderActivity activity;

	public ConfirmOrderPayListener(JfConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// DataUtil is filled before the screen starts, so the values are in place when the payment
		// screen opens.
		DataUtil.setCategory(6);
		DataUtil.setOrderid(activity.order.getId());
		DataUtil.setOrdersn(activity.order.getOrderSn());
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, JfPayxGonoActivity.class);
		// The amount is sent with two decimals, e.g. 12.5 becomes "12.50", in both money and
		// jiage.
		intent.putExtra("money", String.format("%.2f", activity.money));
		intent.putExtra("jiage", String.format("%.2f", activity.money));
		intent.putExtra("info", activity.info);
		intent.putExtra("orderId", activity.order.getId());
		intent.putExtra("type", "1");
		intent.putExtra("from", 6);
		activity.mActivity.startActivity(intent);
	}
}
