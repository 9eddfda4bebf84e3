/*
 * Click handler that closes the takeout order screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class TakeoutBackClickListener implements View.OnClickListener {
	public TakeoutBackClickListener(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
