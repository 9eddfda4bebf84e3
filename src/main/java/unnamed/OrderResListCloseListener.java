/*
 * Click handler for the reservation order list screen: any click finishes the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderResListActivity;

public final class OrderResListCloseListener implements View.OnClickListener {
	final UserOrderResListActivity activity;

	public OrderResListCloseListener(UserOrderResListActivity paramUserOrderResListActivity) {
		this.activity = paramUserOrderResListActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.mActivity.finish();
	}
}
