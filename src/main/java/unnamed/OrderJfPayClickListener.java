/*
 * Opens the confirm-order screen for one unpaid row, passing the order object and position 0.
 * putExtra accepts the object only as a Serializable or Parcelable.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.mall.JfConfirmOrderActivity;
import com.landarex.app.type.Jf_Order_LB;

/**
 * 去支付: the unpaid order's confirmation, then its payment.
 */
public final class OrderJfPayClickListener implements View.OnClickListener {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	public OrderJfPayClickListener(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, JfConfirmOrderActivity.class);
		intent.putExtra("order", order);
		// position is always 0 here, whatever the row's place in the list.
		intent.putExtra("position", 0);
		list.mActivity.startActivity(intent);
	}
}
