/*
 * Broadcast receiver for the takeout list that reacts to two actions. "city.lat" resets every
 * filter and reloads the restaurant list for the city stored in preferences. "res.total" shows the
 * result count in the title.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.takeout.TakeoutListActivity;

public final class TakeoutListStateReceiver extends BroadcastReceiver {
	final TakeoutListActivity activity;

	public TakeoutListStateReceiver(final TakeoutListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(final Context context,
			final Intent intent) {
		if (intent.getAction().equals("city.lat")) {

			// All three filter fields return to 0 before refresh, so the reload is unfiltered, and
			// the tab labels are reset to match.
			activity.startPage = 0;
			activity.sortIndex = 0;
			activity.pageSize = 0;

			TakeoutListActivity.refreshTabStyles(activity);

			TakeoutListActivity.getCityText(activity).setText("全部地区");
			TakeoutListActivity.getTimeText(activity).setText("默认排序");
			TakeoutListActivity.getDistanceText(activity).setText("全部菜品");

			activity.cityId = TakeoutListActivity.getUserPrefs(activity).getInt("cityid", 0);

			TakeoutListActivity.getRestaurantList(activity).refresh(activity.cityId,
					activity.startPage, activity.sortIndex,
					activity.pageSize, 3);
		} else {
			if (intent.getAction().equals("res.total")) {
				final int total = intent.getIntExtra("sum", 0);
				// A count of 0 or a missing extra leaves the title unchanged; a sum of 12 puts 12
				// into the title.
				if (total > 0) {
					TakeoutListActivity.getTitleText(activity).setText(
							"外卖列表(共" + total + "家)");
				}
			}
		}
	}
}
