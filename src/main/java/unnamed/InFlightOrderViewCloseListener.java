/*
 * Click handler for the UserOrderInFligthsViewActivity screen: any click finishes the activity
 * held in its mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderInFligthsViewActivity;

public final class InFlightOrderViewCloseListener implements View.OnClickListener {
	final UserOrderInFligthsViewActivity activity;

	public InFlightOrderViewCloseListener(UserOrderInFligthsViewActivity paramUserOrderInFligthsViewActivity) {
		this.activity = paramUserOrderInFligthsViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.mActivity.finish();
	}
}
