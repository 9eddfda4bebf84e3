package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfPayxGowithinfoActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * A points order was paid: the server marks it paid, then its list opens (payHandler 0).
 */
public final class WithinfoCategorySixTask extends MyThread {
	final JfPayxGowithinfoActivity activity;

	public WithinfoCategorySixTask(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runs() {
		// Runs on the worker thread; the result goes back through payHandler.
		String result = new Api().jf_upDatecode(activity.mApp.getToken(), DataUtil.getOrdersn(),
				String.valueOf(DataUtil.getPaytype()), DataUtil.getOrderid());
		// Only a reply of "1" sends 0; anything else, null included, sends 10.
		activity.payHandler.sendEmptyMessage("1".equals(Net4Json.getAddCartSuc(result)) ? 0 : 10);
	}
}
