/*
 * Opens the return-or-exchange screen for one points order on tap, with its id, the getCanCancel
 * and getCanExchange flags as cantui and canhuan, and its type as an int.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.mall.TuihuanActivity;
import com.landarex.app.type.Jf_Order_LB;

/**
 * 申请退换: the return or exchange form of the order, with what it allows.
 */
public final class OrderJfUnreceivedExchangeClickListener implements View.OnClickListener {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	public OrderJfUnreceivedExchangeClickListener(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, TuihuanActivity.class);
		intent.putExtra("order_id", order.getOrderId());
		intent.putExtra("cantui", order.getCanCancel());
		intent.putExtra("canhuan", order.getCanExchange());
		// If the type string is not a decimal int, parseInt throws NumberFormatException before
		// startActivity, so nothing opens.
		intent.putExtra("type", Integer.parseInt(order.getType()));
		list.mActivity.startActivity(intent);
	}
}
