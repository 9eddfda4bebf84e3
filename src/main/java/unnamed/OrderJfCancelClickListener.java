/*
 * Starts a new OrderJfCancelThread on each tap, so the network cancel runs off the UI thread.
 * Repeated taps each start their own thread.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.type.Jf_Order_LB;

/**
 * 取消订单: cancels the unpaid order, then the list loads again.
 */
public final class OrderJfCancelClickListener implements View.OnClickListener {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	public OrderJfCancelClickListener(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		new OrderJfCancelThread(list, order).start();
	}
}
