/*
 * Closes the payment screen by finishing the activity's mActivity when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantOnePayActivity;

public final class OnePayCloseListener implements View.OnClickListener {

	final RestaurantOnePayActivity activity;

	public OnePayCloseListener(RestaurantOnePayActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
