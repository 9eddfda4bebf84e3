/*
 * Category 6 follow-up after a successful payment: sends the token, DataUtil.getOrdersn(), "1" and
 * the order id to Api.jf_upDatecode, then posts message 0 to payHandler only if the success flag
 * is "1".
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class PointsUpdateThread extends MyThread {
	final PayResultHandler parent;

	PointsUpdateThread(PayResultHandler _parent) {
		super();
		parent = _parent;
	}

	@Override
	public final void runs() {
		String token = parent.activity.mApp.getToken();
		Api api = new Api();
		String result = api.jf_upDatecode(token, DataUtil.getOrdersn(), "1",
				DataUtil.getOrderid());
		if ("1".equals(Net4Json.getAddCartSuc(result))) {
			parent.activity.payHandler.sendEmptyMessage(0);
		}
	}
}
