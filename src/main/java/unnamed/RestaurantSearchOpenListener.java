/*
 * Opens RestaurantSearchActivity from the restaurant list with an explicit intent that carries no
 * extras, so none of the list's current filter ids are passed on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.restaurant.RestaurantSearchActivity;

public final class RestaurantSearchOpenListener

implements View.OnClickListener {

	public RestaurantSearchOpenListener(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onClick(View view)

	{

		Intent intent = new Intent();

		intent.setClass(activity.mActivity,

				com.landarex.app.restaurant.RestaurantSearchActivity.class);

		activity.mActivity.startActivity(intent);

	}



	final com.landarex.app.restaurant.RestaurantListActivity activity;

}
