/*
 * Toggles the first filter tab. If the city-open flag is set, it hides the distance panel and
 * clears that flag. Otherwise it shows the distance panel, hides the other two, highlights the
 * first tab and fills the panel from a stored history-area entry. In both cases the area and sort
 * flags end cleared and the header shows a fixed prefix plus the saved city name.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.db.DBHistoryArea;
import com.landarex.app.restaurant.RestaurantListActivity;

public final class AreaTabToggleListener

implements View.OnClickListener {

	public AreaTabToggleListener(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onClick(View view)

	{

		// The first tab's open state is tracked by the city flag, not the area flag.
		if (RestaurantListActivity.isCityOpen(activity)) {

			RestaurantListActivity.getDistancePanel(activity)

			.setVisibility(View.GONE);

			RestaurantListActivity.setCityOpen(activity, false);

			RestaurantListActivity.refreshTabStyles(activity);

		}

		else {

			RestaurantListActivity.getDistancePanel(activity)

			.setVisibility(View.VISIBLE);

			RestaurantListActivity.getAreaPanel(activity).setVisibility(View.GONE);

			RestaurantListActivity.getPricePanel(activity)

			.setVisibility(View.GONE);

			RestaurantListActivity.setFilterOpen(activity, true);

			RestaurantListActivity.setCityOpen(activity, true);

			RestaurantListActivity.getTabIconOne(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow_yellow);

			RestaurantListActivity.getTabIconTwo(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow);

			RestaurantListActivity.getTabIconThree(activity)

			.setBackgroundResource(

					R.drawable.widget_smallarrow);

			RestaurantListActivity.getTabLabelOne(activity).setTextColor(

					0xffff9900);

			RestaurantListActivity.getTabLabelTwo(activity).setTextColor(

					0xff666666);

			RestaurantListActivity.getTabLabelThree(activity).setTextColor(

					0xff666666);



			// A new DBHistoryArea helper is created on every opening; the string that getItems(0,
			// 0) returns goes directly to setCertification3.
			DBHistoryArea db = new DBHistoryArea(activity.mContext);

			String adrs = db.getItems(0, 0);



			activity.setCertification3(adrs);

		}

		RestaurantListActivity.setAreaOpen(activity, false);

		RestaurantListActivity.setSortOpen(activity, false);

		// Falls back to an empty city name when the cityname preference is missing.
		RestaurantListActivity.getHeaderLabel(activity).setText(String.valueOf(new StringBuilder(

				"\u5F53\u524D\u57CE\u5E02\uFF1A").append(RestaurantListActivity.getUserPrefs(activity).getString("cityname", ""))));

	}



	final RestaurantListActivity activity;

}
