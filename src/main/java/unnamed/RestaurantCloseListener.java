/*
 * Closes the table selection screen on click by finishing the activity held in mActivity of the
 * RestaurantSelectTableActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectTableActivity;

public final class RestaurantCloseListener  implements View.OnClickListener {
	final RestaurantSelectTableActivity	activity;
	public RestaurantCloseListener(RestaurantSelectTableActivity restaurantSelectTableActivity)
	{
		this.activity = restaurantSelectTableActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		activity.mActivity.finish();
	}

}
