/*
 * Handles two broadcast actions for the restaurant list. On city.lat it resets the area and sort
 * filters to 0 and the type filter to 7, sets default tab texts, rereads cityid and refreshes the
 * list. On res.total it shows the count in the title.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.restaurant.RestaurantListActivity;

public final class RestaurantListReceiver

extends BroadcastReceiver {

	public RestaurantListReceiver(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}



	@Override
	public final void onReceive(Context context, Intent intent)

	{

		// equals is called on getAction(), so an intent with no action throws
		// NullPointerException.
		if (intent.getAction().equals("city.lat")) {

			activity.areaId = 0;

			activity.sortId = 0;

			activity.typeId = 7;

			RestaurantListActivity.refreshTabStyles(activity);

			RestaurantListActivity.getTabLabelOne(activity).setText(

					"\u5168\u90E8\u5730\u533A");

			RestaurantListActivity.getTabLabelThree(activity).setText(

					"\u8DDD\u79BB\u6700\u8FD1");

			RestaurantListActivity.getTabLabelTwo(activity).setText(

					"\u5168\u90E8\u83DC\u54C1");

			// Defaults to city 0 when the cityid preference is missing.
			activity.cityId = RestaurantListActivity.getUserPrefs(activity).getInt(

					"cityid", 0);

			RestaurantListActivity.getRestaurantList(activity).refresh(

					activity.cityId, activity.areaId, activity.sortId,

					activity.typeId, 2);

		}

		else if (intent.getAction().equals("res.total")) {

			int sum = intent.getIntExtra("sum", 0);

			// A missing or zero sum leaves the previous title unchanged.
			if (sum > 0) {

				RestaurantListActivity.getTitleLabel(activity).setText(

						String.valueOf(new StringBuilder(

								"\u9910\u5385\u5217\u8868(\u5171")

								.append(sum)

								.append("\u5BB6)"))

				);

			}

		}

	}



	final RestaurantListActivity activity;

}
