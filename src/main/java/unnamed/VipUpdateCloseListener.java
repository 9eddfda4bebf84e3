/*
 * Closes the membership upgrade screen on click by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfUpdateVipActivity;

/**
 * 会员升级
 * JfUpdateVipActivity
 */
public final class VipUpdateCloseListener implements View.OnClickListener {

	final JfUpdateVipActivity activity;

	public VipUpdateCloseListener(JfUpdateVipActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
