/*
 * Receives broadcasts that update the near tab when a city or a date is chosen elsewhere. A city
 * change puts all three filters and their labels back to defaults, restyles the tabs, reloads the
 * stored city id and refreshes the restaurant list. A date action shows the date with its weekday
 * and saves the date in preferences.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.tab.TabNearActivity;

public final class NearActionReceiver extends BroadcastReceiver {
	final TabNearActivity activity;
	public NearActionReceiver(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Actions are compared exactly, and an action that matches none of the three strings is
		// ignored.
		if (intent.getAction().equals("city.lat")) {
			activity.sorttype = 0;
			activity.categorytype = 0;
			activity.distancelevel = 7;
			TabNearActivity.getPriceText(activity).setText("全部地区");
			TabNearActivity.getCountText(activity).setText("距离最近");
			TabNearActivity.getScoreText(activity).setText("全部菜品");
			TabNearActivity.resetTabStyleFor(activity);
			// This runs after the filters are reset, so the refresh gets the new city and the
			// default filters; the value is 0 when no city id is stored.
			activity.cityid = TabNearActivity.getPrefs(activity).getInt("cityid", 0);
			TabNearActivity.getRestaurantList(activity).refresh(activity.cityid, 
					activity.sorttype, activity.categorytype, activity.distancelevel, 5);
		} else if (intent.getAction().equals("to.setjoin")) {
			TabNearActivity.getStartDateText(activity).setText(intent.getStringExtra("time") + " " + intent.getStringExtra("dayweek"));
			String startDate = intent.getStringExtra("time");
			// commit writes synchronously, so the saved start date can be read as soon as this
			// returns.
			TabNearActivity.getPrefs(activity).edit().putString("hotel_start2", startDate).commit();
		} else if (intent.getAction().equals("to.setback")) {
			TabNearActivity.getEndDateText(activity).setText(intent.getStringExtra("time") + " " + intent.getStringExtra("dayweek"));
			String endDate = intent.getStringExtra("time");
			TabNearActivity.getPrefs(activity).edit().putString("hotel_end2", endDate).commit();
		}
	}
}
