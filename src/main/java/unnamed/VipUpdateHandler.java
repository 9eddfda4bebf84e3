/*
 * On message 0, fills the membership upgrade screen's three texts from vipLevelUp: the current
 * level name, the next level name and the upgrade cost. Every other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.JfUpdateVipActivity;

/**
 * 会员升级
 * JfUpdateVipActivity
 */
public final class VipUpdateHandler extends Handler {

	final JfUpdateVipActivity activity;

	public VipUpdateHandler(JfUpdateVipActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// VipUpdateLoadThread sends 0 only after vipLevelUp has parsed as non-null.
			JfUpdateVipActivity.getCurrentVipText(activity).setText(activity.vipLevelUp
					.getCurrentVipName());
			JfUpdateVipActivity.getNextVipText(activity).setText(activity.vipLevelUp.getNextVipName());
			JfUpdateVipActivity.getUpCostText(activity).setText(activity.vipLevelUp.getUpCost());
			break;

		default:
			break;
		}
	}

}
