/*
 * Handler that maps message codes to screens: 0 opens JfOrderListActivity, 1 opens
 * JfUpdateVipActivity, 2 opens UserOrderResListActivity and 10 shows an error toast. Other codes
 * do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.landarex.app.mall.JfOrderListActivity;
import com.landarex.app.mall.JfUpdateVipActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.widget.FLActivity;

public final class WxPayResultHandler extends Handler {
	final FLActivity activity;

	public WxPayResultHandler(FLActivity _activity) {
		super();
		activity = _activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// One intent serves every case; code 10 and unknown codes never start it.
		Intent intent = new Intent();
		switch (msg.what) {
		case 0:
			intent.setClass(activity.mActivity, JfOrderListActivity.class);
			activity.mActivity.startActivity(intent);
			break;

		case 1:
			intent.setClass(activity.mActivity, JfUpdateVipActivity.class);
			activity.mActivity.startActivity(intent);
			break;

		case 2:
			intent.setClass(activity.mActivity, UserOrderResListActivity.class);
			activity.mActivity.startActivity(intent);
			break;
		case 10:
			Toast.makeText(activity, "服务异常，稍后重试", 2000).show();
			break;
		}
	}

}
