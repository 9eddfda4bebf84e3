package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.JfPayxGowithinfoActivity;
import com.landarex.app.mall.JfOrderListActivity;
import com.landarex.app.mall.JfUpdateVipActivity;

/**
 * A payment failed or was given up: 0 a points order (its list opens), 1 the VIP upgrade (its
 * screen opens), 3 a one-tap bill.
 */
public final class WithinfoResultHandler extends Handler {
	final JfPayxGowithinfoActivity activity;

	public WithinfoResultHandler(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Every message shows the failure text, whatever its what.
		activity.showMessage("支付失败");
		Intent intent = new Intent();
		// Only 0 and 1 open a screen; 3 and any other value only show the message.
		switch (msg.what) {
		case 0:
			intent.setClass(activity.mActivity, JfOrderListActivity.class);
			activity.mActivity.startActivity(intent);
			break;
		case 1:
			intent.setClass(activity.mActivity, JfUpdateVipActivity.class);
			activity.mActivity.startActivity(intent);
			break;
		}
	}
}
