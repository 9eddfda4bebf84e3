/*
 * Opens the SelectCity screen from the restaurant list when the city control is clicked. The
 * screen is started as a plain activity, with no extras and no result requested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.user.SelectCity;

public final class RestaurantListCityListener implements View.OnClickListener {

	final RestaurantListActivity activity;

	public RestaurantListCityListener(RestaurantListActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SelectCity.class);
		activity.mActivity.startActivity(intent);
	}

}
