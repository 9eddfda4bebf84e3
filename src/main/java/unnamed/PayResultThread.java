package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * UnionPay paid the order: the server marks it paid, then the handler (2) opens the order list.
 */
public final class PayResultThread extends MyThread {
	final Jf_JieSuanActivity activity;

	public PayResultThread(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runs() {
		// The order number and id come from DataUtil, so they must be set before this thread runs.
		// "3" matches 银联 in PayTypeChoiceListener.
		String result = new Api().jf_upDatecode(activity.mApp.getToken(), DataUtil.getOrdersn(), "3", DataUtil.getOrderid());
		// Any other reply sends no message at all.
		if ("1".equals(Net4Json.getAddCartSuc(result))) {
			activity.handler.sendEmptyMessage(2);
		}
	}
}
