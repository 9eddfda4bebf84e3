/*
 * Switches the near screen to page 2. It selects the second tab button, hides the filter bar and
 * every dropdown, clears the open flags and swaps the near layout for the list layout. The hotel
 * list is built only on the first switch, from the keyword, region name, mapPoints and
 * preferences, and later switches reuse it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.HotelList;
import com.landarex.app.tab.TabNearActivity;

public final class NearHotelTabListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearHotelTabListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Page index 2 also makes the map button send mapPoints with its hotel title.
		TabNearActivity.setPageIndex(activity, 2);
		TabNearActivity.getTabButton1(activity).setSelected(false);
		TabNearActivity.getTabButton2(activity).setSelected(true);
		TabNearActivity.getTabButton3(activity).setSelected(false);
		TabNearActivity.getFilterLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
		TabNearActivity.setLayerOpen(activity, false);
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setSortOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
		TabNearActivity.resetTabStyleFor(activity);
		TabNearActivity.getNearLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getListLayout(activity).setVisibility(View.VISIBLE);
		// clearFirstLoad runs right after the list is created, so a later click does not build a
		// second HotelList on the same list view.
		if (TabNearActivity.isFirstLoad(activity)) {
			TabNearActivity.setHotelList(activity, new HotelList(TabNearActivity.getPullListView2(activity), 
					activity.mActivity, 2, TabNearActivity.getKeyword(activity), TabNearActivity.getRegionName(activity), 
					activity.mapPoints, TabNearActivity.getPrefs(activity)));
			TabNearActivity.clearFirstLoad(activity);
		}
	}
}
