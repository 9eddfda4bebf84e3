/*
 * Closes the points centre screen on click by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfUserPointActivity;

/**
 * 用户中心——积分中心
 * JfUserPointActivity
 */
public final class PointCloseListener implements View.OnClickListener {

	final JfUserPointActivity activity;

	public PointCloseListener(JfUserPointActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
