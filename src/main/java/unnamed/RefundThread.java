/*
 * Refund request for one child order: it calls Api.jf_tuiKuan with the parent order's id, the
 * child's desc id and the adapter's refundParam.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.common.adapter.JfOrderChildListAdapter2;

final class RefundThread extends MyThread {
	final JfOrderChildActionListener parent;
	private final Jf_Order_XX order;
	private final int position;

	RefundThread(JfOrderChildActionListener _parent,Jf_Order_XX _order,int _position) {
		super();
		parent = _parent;
		order = _order;
		position = _position;
	}

	@Override
	public final void runs() {
		Api api = new Api();
		String response = api.jf_tuiKuan(JfOrderChildListAdapter2.getParentOrder(
				parent.adapter).getId(), order.getOrderdescid(),
				parent.adapter.refundParam);
		response = Net4Json.getAddCartSuc(response);
		// On success it sets that row's status to "1" and sends message 1 to refreshHandler; any
		// other response leaves the list unchanged and sends no refresh.
		if ("1".equals(response)) {
			JfOrderChildListAdapter2.getOrders(
					parent.adapter).get(position).setStatus("1");
			parent.adapter.refreshHandler.sendEmptyMessage(1);
		}
	}
}
