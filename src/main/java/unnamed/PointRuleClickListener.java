/*
 * Click handler on the point screen that starts JiFengRuleActivity with an explicit intent from
 * the host's mActivity. The point screen is not finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JiFengRuleActivity;
import com.landarex.app.user.UserPointActivity;

public final class PointRuleClickListener implements View.OnClickListener {
	public PointRuleClickListener(UserPointActivity a) {activity = a;}
	final UserPointActivity activity;

	public final void onClick(View view) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, JiFengRuleActivity.class);
        activity.mActivity.startActivity(intent);
	}
}
