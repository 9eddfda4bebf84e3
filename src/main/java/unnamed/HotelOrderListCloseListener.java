/*
 * Click handler for the hotel order list screen: any click finishes the activity referenced by its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderHotelListActivity;

public final class HotelOrderListCloseListener implements View.OnClickListener {
	final UserOrderHotelListActivity activity;

	public HotelOrderListCloseListener(UserOrderHotelListActivity paramUserOrderHotelListActivity) {
		this.activity = paramUserOrderHotelListActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.mActivity.finish();
	}
}
