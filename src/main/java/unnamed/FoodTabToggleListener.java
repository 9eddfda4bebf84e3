/*
 * Toggles the second filter tab, whose state is tracked by the area-open flag. If the tab is open,
 * it hides the area panel and restyles the tabs. If it is closed, it shows the area panel, hides
 * the others, highlights the second tab and fills the panel from getFood. The city and sort flags
 * are cleared in both cases.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.restaurant.RestaurantListActivity;

public final class FoodTabToggleListener

implements View.OnClickListener {

	public FoodTabToggleListener(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onClick(View view)

	{

		if (RestaurantListActivity.isAreaOpen(activity)) {

			RestaurantListActivity.getAreaPanel(activity).setVisibility(View.GONE);

			RestaurantListActivity.setAreaOpen(activity, false);

			RestaurantListActivity.refreshTabStyles(activity);

		}

		else {

			RestaurantListActivity.getDistancePanel(activity)

			.setVisibility(View.GONE);

			RestaurantListActivity.getAreaPanel(activity).setVisibility(View.VISIBLE);

			RestaurantListActivity.getPricePanel(activity)

			.setVisibility(View.GONE);

			RestaurantListActivity.setFilterOpen(activity, true);

			RestaurantListActivity.getTabIconOne(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow);

			RestaurantListActivity.getTabIconTwo(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow_yellow);

			RestaurantListActivity.getTabIconThree(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow);

			RestaurantListActivity.getTabLabelOne(activity).setTextColor(

					0xff666666);

			RestaurantListActivity.getTabLabelTwo(activity).setTextColor(

					0xffff9900);

			RestaurantListActivity.getTabLabelThree(activity).setTextColor(

					0xff666666);

			// getFood is called on every opening, and its result goes directly to
			// setCertification.
			activity.setCertification(activity

					.getFood());

			// The area flag is set only after the panel is filled, so if setCertification throws,
			// the flag stays unset even though filterOpen is already true.
			RestaurantListActivity.setAreaOpen(activity, true);

		}

		RestaurantListActivity.setCityOpen(activity, false);

		RestaurantListActivity.setSortOpen(activity, false);

	}



	final RestaurantListActivity activity;

}
