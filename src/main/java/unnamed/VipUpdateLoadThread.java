/*
 * Background job that fetches the member's upgrade details with the session token and parses them
 * into vipLevelUp.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfUpdateVipActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * 会员升级
 * JfUpdateVipActivity
 */
public final class VipUpdateLoadThread extends MyThread {

	final JfUpdateVipActivity activity;

	public VipUpdateLoadThread(JfUpdateVipActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runs() {
		Api api = new Api();
		String result = api.jf_upVip(activity.mApp.getToken());
		activity.vipLevelUp = Net4Json.getVipLevUp(result);
		// The screen is updated only on a successful parse. A null result sends no message and
		// leaves the texts unchanged.
		if (activity.vipLevelUp != null) {
			activity.handler.sendEmptyMessage(0);
		}
		String logText = "会员升级" + result;
	}

}
