/*
 * Closes the price panel, clears all four open flags and restyles the tabs, without changing any
 * filter value or reloading the list.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;

public final class FilterResetListener

implements View.OnClickListener {

	public FilterResetListener(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onClick(View view)

	{

		// Unlike the item listeners, this leaves the distance and area panels as they are.
		RestaurantListActivity.getPricePanel(activity).setVisibility(View.GONE);

		RestaurantListActivity.setCityOpen(activity, false);

		RestaurantListActivity.setAreaOpen(activity, false);

		RestaurantListActivity.setSortOpen(activity, false);

		RestaurantListActivity.setFilterOpen(activity, false);

		RestaurantListActivity.refreshTabStyles(activity);

	}



	final RestaurantListActivity activity;

}
