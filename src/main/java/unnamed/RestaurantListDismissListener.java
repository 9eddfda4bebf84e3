/*
 * Closes the distance dropdown on the restaurant list when the attached view is clicked. It hides
 * the distance panel and clears all four open flags: area, city, sort and filter.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;

public final class RestaurantListDismissListener implements View.OnClickListener {

	final RestaurantListActivity activity;
	
	public RestaurantListDismissListener (RestaurantListActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		RestaurantListActivity.getDistancePanel(activity).setVisibility(View.GONE);
		RestaurantListActivity.setAreaOpen(activity, false);
		RestaurantListActivity.setCityOpen(activity, false);
		RestaurantListActivity.setSortOpen(activity, false);
		RestaurantListActivity.setFilterOpen(activity, false);
		// Runs after the flags are cleared, so every tab is drawn in its closed style.
		RestaurantListActivity.refreshTabStyles(activity);
	}
	
}
