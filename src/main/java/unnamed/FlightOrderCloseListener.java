/*
 * Click handler for the flight order view: any click finishes the activity held in the view's
 * mActivity field, closing the screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderFligthsViewActivity;

public final class FlightOrderCloseListener implements View.OnClickListener {
	final UserOrderFligthsViewActivity activity;

	public FlightOrderCloseListener(UserOrderFligthsViewActivity paramUserOrderFligthsViewActivity) {
		this.activity = paramUserOrderFligthsViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		// The activity ends at once; nothing is saved or sent before finishing.
		activity.mActivity.finish();
	}
}
