/*
 * Reports the outcome of confirming receipt on the handler's thread. Only message 1 closes the
 * screen; any other code, not just 0, shows the failure message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.JfOrderComfirmActivity;

/**
 * 1: the receipt was confirmed, the screen closes; 0: it was refused.
 */
public final class OrderComfirmHandler extends Handler {
	final JfOrderComfirmActivity activity;

	public OrderComfirmHandler(JfOrderComfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.showMessage("确认收货成功");
			activity.mActivity.finish();
		} else {
			activity.showMessage("确认收货失败");
		}
	}
}
