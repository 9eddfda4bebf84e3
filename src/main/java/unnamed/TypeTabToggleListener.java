/*
 * Toggles the third filter tab, whose state is tracked by the sort-open flag. If the tab is open,
 * it hides the price panel and restyles the tabs. If it is closed, it shows the price panel, hides
 * the others, highlights the third tab and fills the panel from getType. The city and area flags
 * are cleared in both cases.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.restaurant.RestaurantListActivity;

public final class TypeTabToggleListener

implements View.OnClickListener {

	public TypeTabToggleListener(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onClick(View view)

	{

		if (RestaurantListActivity.isSortOpen(activity)) {

			RestaurantListActivity.getPricePanel(activity)

			.setVisibility(View.GONE);

			RestaurantListActivity.setSortOpen(activity, false);

			RestaurantListActivity.refreshTabStyles(activity);

		}

		else {

			RestaurantListActivity.getDistancePanel(activity)

			.setVisibility(View.GONE);

			RestaurantListActivity.getAreaPanel(activity).setVisibility(View.GONE);

			RestaurantListActivity.getPricePanel(activity)

			.setVisibility(View.VISIBLE);

			RestaurantListActivity.setFilterOpen(activity, true);

			RestaurantListActivity.getTabIconOne(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow);

			RestaurantListActivity.getTabIconTwo(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow);

			RestaurantListActivity.getTabIconThree(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow_yellow);

			RestaurantListActivity.getTabLabelOne(activity).setTextColor(

					0xff666666);

			RestaurantListActivity.getTabLabelTwo(activity).setTextColor(

					0xff666666);

			RestaurantListActivity.getTabLabelThree(activity).setTextColor(

					0xffff9900);

			// getType is called on every opening, and its result goes directly to
			// setCertification2.
			activity.setCertification2(activity

					.getType());

			// The sort flag is set only after the panel is filled, so if setCertification2 throws,
			// the flag stays unset even though filterOpen is already true.
			RestaurantListActivity.setSortOpen(activity, true);

		}

		RestaurantListActivity.setCityOpen(activity, false);

		RestaurantListActivity.setAreaOpen(activity, false);

	}



	final RestaurantListActivity activity;

}
