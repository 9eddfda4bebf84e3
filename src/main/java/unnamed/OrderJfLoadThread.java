/*
 * Fetches the whole order list with a request to order/lb.json that carries the user's token. It
 * runs off the UI thread, stores the result in list.items and then posts message 0.
 */
package unnamed;

import com.landarex.app.api.Url;
import com.landarex.app.list.OrderJfScList;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.NetUtils;
import com.landarex.app.widget.FLActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the member's points-mall orders; the handler (0) shows them.
 */
public final class OrderJfLoadThread extends MyThread {
	final OrderJfScList list;

	public OrderJfLoadThread(OrderJfScList list) {
		this.list = list;
	}

	@Override
	public final void runs() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", ((FLActivity) list.mActivity).mApp.getToken());
		try {
			list.items = NetUtils.getDataList(Url.getInstance().url("order/lb.json"), params, list.mActivity, Jf_Order_LB.class);
		} catch (Exception e) {
			list.items = null;
		}
		list.handler.sendEmptyMessage(0);
	}
}
