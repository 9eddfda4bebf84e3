/*
 * Click handler for the takeout order list screen: any click finishes the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTakeoutListActivity;

public final class TakeoutListCloseListener implements View.OnClickListener {
	final UserOrderTakeoutListActivity activity;

	public TakeoutListCloseListener(UserOrderTakeoutListActivity paramUserOrderTakeoutListActivity) {
		activity = paramUserOrderTakeoutListActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.mActivity.finish();
	}
}
