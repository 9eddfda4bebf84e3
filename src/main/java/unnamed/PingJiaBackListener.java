/*
 * Tapping back finishes the review list's mActivity, closing that screen with no result set.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPingJiaListActivity;

public final class PingJiaBackListener implements View.OnClickListener {
	final JfPingJiaListActivity activity;

	public PingJiaBackListener(JfPingJiaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
