/*
 * Opens the points mall screen from the points centre with an explicit intent that carries no
 * extras. The points centre is not finished, so it stays open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.InterMallActivity;
import com.landarex.app.mall.JfUserPointActivity;

/**
 * 用户中心——积分中心
 * JfUserPointActivity
 */
public final class PointMallListener implements View.OnClickListener {

	final JfUserPointActivity activity;

	public PointMallListener(JfUserPointActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, InterMallActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
