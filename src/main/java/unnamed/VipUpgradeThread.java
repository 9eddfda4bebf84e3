/*
 * Category 7 follow-up: calls Api.jf_doupVip with the user token, and posts message 1 to the
 * activity's payHandler only if Net4Json.getVipLevUp returns non-null.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class VipUpgradeThread extends MyThread {
	final PayResultHandler parent;

	VipUpgradeThread(PayResultHandler _parent) {
		super();
		parent = _parent;
	}

	@Override
	public final void runs() {
		String result = (new Api()).jf_doupVip(parent.activity.mApp.getToken());
		if (Net4Json.getVipLevUp(result) != null) {
			parent.activity.payHandler.sendEmptyMessage(1);
		}
	}

}
