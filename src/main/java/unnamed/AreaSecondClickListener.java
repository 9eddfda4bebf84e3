/*
 * Applies the second area in one row of a three-column area grid as the list's area filter, then
 * closes every drop-down panel and reloads the restaurant list.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;

public final class AreaSecondClickListener

implements View.OnClickListener {

	public AreaSecondClickListener(

			RestaurantListActivity restaurantlistactivity, int i)

			{

		activity = restaurantlistactivity;

		index = i;

			}



	@Override
	public final void onClick(View view)

	{

		// The row index times three plus one gives this cell's list position, e.g. row 2 reads
		// entry 7; a shorter list throws IndexOutOfBoundsException.
		activity.showMessage(activity.areaList.get(

				index * 3 + 1).name);

		RestaurantListActivity.getTabLabelOne(activity).setText(

				activity.areaList.get(index * 3 + 1).name);

		activity.areaId = activity.areaList

				.get(index * 3 + 1).id;

		RestaurantListActivity.getDistancePanel(activity)

		.setVisibility(View.GONE);

		RestaurantListActivity.getAreaPanel(activity).setVisibility(View.GONE);

		RestaurantListActivity.getPricePanel(activity)

		.setVisibility(View.GONE);

		// Each open flag is reset because all three panels were just hidden above.
		RestaurantListActivity.setFilterOpen(activity, false);

		RestaurantListActivity.setCityOpen(activity, false);

		RestaurantListActivity.setAreaOpen(activity, false);

		RestaurantListActivity.setSortOpen(activity, false);

		RestaurantListActivity.refreshTabStyles(activity);

		// Called last, once areaId and the panel state have been updated.
		activity.getnew();

	}



	final RestaurantListActivity activity;

	private final int index;

			}
