/*
 * Reacts to three broadcast actions on the child-category screen: a new city resets paging and
 * redisplays the city name, and two date actions store a time string in the activity's
 * preferences.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * city.lat: another city was chosen; to.setjoin / to.setback keep the dates.
 */
public final class MallChildCategoryCityReceiver extends BroadcastReceiver {
	final MallChildCategoryActivity activity;

	public MallChildCategoryCityReceiver(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("city.lat".equals(intent.getAction())) {
			// Both paging counters go back to 0 before message 1 redisplays the stored city name;
			// no list reload is requested here.
			activity.pageIndex = 0;
			activity.pageCount = 0;
			activity.myhandler.sendEmptyMessage(1);
		} else if ("to.setjoin".equals(intent.getAction())) {
			// The time extra is stored under hotel_start2 here and under hotel_end2 below, and
			// commit writes it synchronously.
			MallChildCategoryActivity.getPrefs(activity).edit().putString("hotel_start2", intent.getStringExtra("time")).commit();
		} else if ("to.setback".equals(intent.getAction())) {
			MallChildCategoryActivity.getPrefs(activity).edit().putString("hotel_end2", intent.getStringExtra("time")).commit();
		}
	}
}
