/*
 * Click handler for the hotel order view: any click finishes the activity held in its mActivity
 * field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderHotelViewActivity;

public final class HotelOrderViewCloseListener implements View.OnClickListener {
	final UserOrderHotelViewActivity activity;

	public HotelOrderViewCloseListener(UserOrderHotelViewActivity paramUserOrderHotelViewActivity) {
		activity = paramUserOrderHotelViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.mActivity.finish();
	}
}
