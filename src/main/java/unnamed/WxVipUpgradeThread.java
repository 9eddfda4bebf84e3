/*
 * Task that requests a VIP upgrade with the activity's token via Api.jf_doupVip, then posts
 * message 1 to its payHandler if Net4Json.getVipLevUp returns non-null; otherwise it posts
 * nothing.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.wxapi.WXPayEntryActivity;

public final class WxVipUpgradeThread extends MyThread {
	final WXPayEntryActivity activity;

	public WxVipUpgradeThread(WXPayEntryActivity _activity) {
		super();
		activity = _activity;
	}

	@Override
	public final void runs() {
		String result = (new Api()).jf_doupVip(activity.mApp.getToken());
		if (Net4Json.getVipLevUp(result) != null)
			activity.payHandler.sendEmptyMessage(1);
	}
}
