/*
 * Sends the cancel for one order with the user's token and reports the outcome through the list's
 * handler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.list.OrderJfScList;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.widget.FLActivity;

/**
 * Cancels the order on the server; done, the list loads again (handler 1), else 2.
 */
final class OrderJfCancelThread extends MyThread {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	OrderJfCancelThread(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void runs() {
		String result = new Api().jf_calOrder(order.getOrderId(), ((FLActivity) list.mActivity).mApp.getToken());
		// Only a result whose getAddCartSuc value is the string "1" counts as done. Anything else
		// sends 2, which shows the failure message.
		list.handler.sendEmptyMessage("1".equals(Net4Json.getAddCartSuc(result)) ? 1 : 2);
	}
}
