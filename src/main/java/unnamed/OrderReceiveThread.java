/*
 * Sends the receipt confirmation for the activity's order, using the app's token, and reports the
 * outcome through the activity's handler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfOrderComfirmActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Tells the server the order arrived; the handler hears 1 (done) or 0 (refused).
 */
final class OrderReceiveThread extends MyThread {
	final JfOrderComfirmActivity activity;

	OrderReceiveThread(JfOrderComfirmActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public final void runs() {
		String result = new Api().jf_overOrder(activity.order.getId(), activity.mApp.getToken());
		// Only a success value equal to "1" counts as done; any other value from getAddCartSuc,
		// null included, sends message 0.
		activity.handler.sendEmptyMessage("1".equals(Net4Json.getAddCartSuc(result)) ? 1 : 0);
	}
}
