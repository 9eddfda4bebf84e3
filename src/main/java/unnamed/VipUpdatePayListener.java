/*
 * Opens the payment screen for a membership upgrade. It passes the upgrade cost as "jiage", "0" as
 * "type" and 7 as "from".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfPayxGonoActivity;
import com.landarex.app.mall.JfUpdateVipActivity;

/**
 * 会员升级
 * JfUpdateVipActivity
 */
public final class VipUpdatePayListener implements View.OnClickListener {

	final JfUpdateVipActivity activity;

	public VipUpdatePayListener(JfUpdateVipActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Until VipUpdateLoadThread has stored a non-null vipLevelUp, a click does nothing, so no
		// payment starts without a known cost.
		if (activity.vipLevelUp != null) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, JfPayxGonoActivity.class);
			intent.putExtra("jiage", activity.vipLevelUp.getUpCost());
			intent.putExtra("type", "0");
			intent.putExtra("from", 7);
			activity.mActivity.startActivity(intent);
		}
	}

}
