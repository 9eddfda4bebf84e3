/*
 * Task for WXPayEntryActivity that sends the token, DataUtil.getOrdersn(), "2" and the order id to
 * Api.jf_upDatecode, then posts message 0 to the activity's payHandler only if the success flag is
 * "1".
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.wxapi.WXPayEntryActivity;

public final class WxUpdateCodeThread extends MyThread {
	final WXPayEntryActivity activity;

	public WxUpdateCodeThread(WXPayEntryActivity _activity) {
		super();
		activity = _activity;
	}

	@Override
	public final void runs() {
		String result = (new Api()).jf_upDatecode(activity.mApp.getToken(),
				DataUtil.getOrdersn(), "2", DataUtil.getOrderid());
		if ("1".equals(Net4Json.getAddCartSuc(result))) {
			activity.payHandler.sendEmptyMessage(0);
		}
	}
}
