/*
 * Opens the points rules screen from the points centre with an explicit intent that carries no
 * extras. The points centre is not finished, so it stays open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfUserPointActivity;
import com.landarex.app.mall.JiFengRuleActivity;

/**
 * 用户中心——积分中心
 * JfUserPointActivity
 */
public final class PointRuleListener implements View.OnClickListener {

	final JfUserPointActivity activity;

	public PointRuleListener(JfUserPointActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, JiFengRuleActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
