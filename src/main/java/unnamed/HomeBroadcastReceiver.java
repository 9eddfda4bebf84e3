/*
 * Broadcast receiver for the home screen that reacts to three actions. A city change resets paging
 * and reloads the page index from the saved city id. Two date actions store the "time" extra as
 * the hotel start or end date in preferences.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeBroadcastReceiver extends BroadcastReceiver {
	final TabHome2Activity homeActivity;

	public HomeBroadcastReceiver(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onReceive(Context context, Intent intent) {
		// Resets to the first page with a page limit of 7. A missing cityid preference gives page
		// index 0.
		if (intent.getAction().equals("city.lat")) {
			homeActivity.curPage = 0;
			homeActivity.pageCount = 0;
			homeActivity.pageLimit = 7;
			TabHome2Activity
					.setPageIndex(
							homeActivity,
							TabHome2Activity.getPrefs(homeActivity).getInt("cityid", 0));
		}else if (intent.getAction().equals("to.setjoin")) {
			String date=intent.getStringExtra("time");
		        // commit writes synchronously. Actions other than these three are ignored.
		        TabHome2Activity.getPrefs(homeActivity).edit().putString("hotel_start2", date).commit();
		    } else if (intent.getAction().equals("to.setback")) {
		        String date=intent.getStringExtra("time");
		        TabHome2Activity.getPrefs(homeActivity).edit().putString("hotel_end2", date).commit();
		    }
	}
}
