/*
 * Click handler for the reservation order view: any click finishes the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderResViewActivity;

public final class OrderResCloseListener implements View.OnClickListener {
	final UserOrderResViewActivity activity;

	public OrderResCloseListener(UserOrderResViewActivity paramUserOrderResViewActivity) {
		activity = paramUserOrderResViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.mActivity.finish();
	}
}
