/*
 * Back action for the restaurant list: it finishes the activity held as mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;

public final class RestaurantListBackListener

implements View.OnClickListener {

	public RestaurantListBackListener(

			com.landarex.app.restaurant.RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onClick(View view)

	{

		activity.mActivity.finish();

	}



	final com.landarex.app.restaurant.RestaurantListActivity activity;

}
