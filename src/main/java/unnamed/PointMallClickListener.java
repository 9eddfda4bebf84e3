/*
 * Click handler on the point screen that starts InterMallActivity with an explicit intent from the
 * host's mActivity. The point screen is not finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.InterMallActivity;
import com.landarex.app.user.UserPointActivity;

public final class PointMallClickListener implements View.OnClickListener {
	public PointMallClickListener(UserPointActivity a) {activity = a;}
	final UserPointActivity activity;

	public final void onClick(View view) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, InterMallActivity.class);
        activity.mActivity.startActivity(intent);
	}
}
