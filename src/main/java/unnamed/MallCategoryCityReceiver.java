/*
 * Broadcast receiver of the category screen: a new city resets paging and asks the handler to show
 * the city and reload, while the two date actions save the intent's "time" extra under separate
 * preference keys.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * city.lat: another city was chosen, its goods are shown; to.setjoin / to.setback keep the dates.
 */
public final class MallCategoryCityReceiver extends BroadcastReceiver {
	final MallCategoryActivity activity;

	public MallCategoryCityReceiver(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("city.lat".equals(intent.getAction())) {
			// Paging restarts at 0 so the reload begins at the first page for the new city.
			activity.pageIndex = 0;
			activity.pageCount = 0;
			activity.myhandler.sendEmptyMessage(1);
			activity.myhandler.sendEmptyMessage(2);
		} else if ("to.setjoin".equals(intent.getAction())) {
			MallCategoryActivity.getPrefs(activity).edit().putString("hotel_start2", intent.getStringExtra("time")).commit();
		} else if ("to.setback".equals(intent.getAction())) {
			MallCategoryActivity.getPrefs(activity).edit().putString("hotel_end2", intent.getStringExtra("time")).commit();
		}
	}
}
