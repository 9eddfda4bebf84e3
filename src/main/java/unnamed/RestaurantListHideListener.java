/*
 * Closes the area dropdown on the restaurant list. It hides the area panel, clears the area, city,
 * sort and filter open flags, and then refreshes the tab styles so no tab still looks selected.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;

public final class RestaurantListHideListener implements View.OnClickListener {

	final RestaurantListActivity activity;
	
	public RestaurantListHideListener (RestaurantListActivity activity1) {
		this.activity = activity1;
	}
	
	@Override
	public final void onClick(View v) {
		RestaurantListActivity.getAreaPanel(activity).setVisibility(View.GONE);
		RestaurantListActivity.setAreaOpen(activity, false);
		RestaurantListActivity.setCityOpen(activity, false);
		RestaurantListActivity.setSortOpen(activity, false);
		RestaurantListActivity.setFilterOpen(activity, false);
		RestaurantListActivity.refreshTabStyles(activity);
	}
	
}
