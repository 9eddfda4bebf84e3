/*
 * Opens the review screen for an order, passing the orderdescid of the first entry in its item
 * list as order_id, plus the parsed type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.mall.JfCommentActivity;
import com.landarex.app.type.Jf_Order_LB;

/**
 * 评价: the review of the order's first goods.
 */
public final class OrderJfRateClickListener implements View.OnClickListener {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	public OrderJfRateClickListener(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, JfCommentActivity.class);
		// order_id holds an item id, not the order id; an empty item list throws before the screen
		// opens.
		intent.putExtra("order_id", order.getXxlist().get(0).getOrderdescid());
		intent.putExtra("type", Integer.parseInt(order.getType()));
		list.mActivity.startActivity(intent);
	}
}
