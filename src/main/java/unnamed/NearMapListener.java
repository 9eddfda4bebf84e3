/*
 * Opens the map list screen with a title and a point set that depend on the current page: page 1
 * sends mapPointsExtraInfo and page 2 sends mapPoints.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.map.MapListActivity;
import com.landarex.app.tab.TabNearActivity;

public final class NearMapListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearMapListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, MapListActivity.class);
		// On page 3 or any other index neither extra is added, so the map screen starts without a
		// title or points.
		if (TabNearActivity.getPageIndex(activity) == 1) {
			intent.putExtra("intent.extra.map.title", "附近商家");
			intent.putExtra("intent.extra.map.points", activity.mapPointsExtraInfo);
		} else if (TabNearActivity.getPageIndex(activity) == 2) {
			intent.putExtra("intent.extra.map.title", "附近酒店");
			intent.putExtra("intent.extra.map.points", activity.mapPoints);
		}
		activity.startActivity(intent);
	}
}
