/*
 * Back button of the points checkout screen: a tap finishes the hosting activity without
 * submitting anything.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_JieSuanActivity;

public final class SettlementBackClickListener implements View.OnClickListener {
	final Jf_JieSuanActivity activity;

	public SettlementBackClickListener(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
