/*
 * Handles location results for the near tab. On a fix it stores the latitude as the keyword and
 * the longitude as the region name, hides the loading view and enables the three filter layouts.
 * It then builds the restaurant list from the current city and filter values. On failure it
 * disables the filters and shows a tips view whose retry button asks for a new location.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.tab.TabNearActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class NearLocationListener extends onReceiveLocationListener {
	final TabNearActivity activity;
	public NearLocationListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// Both coordinates become strings by concatenation with an empty string.
		TabNearActivity.setKeyword(activity, location.getLatitude()+"");
		TabNearActivity.setRegionName(activity, location.getLongitude()+"");
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		TabNearActivity.getFilterTypeLayout(activity).setEnabled(true);
		TabNearActivity.getFilterSortLayout(activity).setEnabled(true);
		TabNearActivity.getFilterDistanceLayout(activity).setEnabled(true);
		// A new list is built on each fix with the filters in force at that moment, and the
		// receiver's city change refreshes this list without building another.
		TabNearActivity.setRestaurantList(activity, new X_restaurant_list(TabNearActivity.getPullListView1(activity), 
				activity.mActivity, activity.cityid, activity.sorttype, activity.categorytype, activity.distancelevel,
				TabNearActivity.getKeyword(activity), TabNearActivity.getRegionName(activity), 5, activity.mapPointsExtraInfo));
	}

	@Override
	public final void onReceiveError(int err) {
		// The filters stay disabled until a later fix enables them again.
		TabNearActivity.getFilterTypeLayout(activity).setEnabled(false);
		TabNearActivity.getFilterSortLayout(activity).setEnabled(false);
		TabNearActivity.getFilterDistanceLayout(activity).setEnabled(false);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		((FLActivity) activity.mActivity).showTipsLayout("定位失败", "请检查您的网络是否可用", "重试", new NearLocationRetryListener(this));
	}
}
