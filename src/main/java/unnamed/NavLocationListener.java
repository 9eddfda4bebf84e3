/*
 * Handles each location fix. It stores the user's coordinates on the navigation activity, shows
 * the navigate button, and starts a driving route search from the fix to the fixed destination. A
 * failed fix shows an apology message instead.
 */
package unnamed;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.landarex.app.map.MapNavActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class NavLocationListener extends onReceiveLocationListener {
	final MapNavActivity activity;
	private final LatLng destination;
	public NavLocationListener(MapNavActivity a, LatLng l) {
		activity = a;
		destination = l;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// NavStartClickListener later reads these stored coordinates as the trip's start point.
		MapNavActivity.setNavLat(activity, location.getLatitude());
		MapNavActivity.setNavLng(activity, location.getLongitude());
		MapNavActivity.getNavButton(activity).setVisibility(View.VISIBLE);
		LatLng pt1 = new LatLng(location.getLatitude(),location.getLongitude());
		// No route search runs while routePlanSearch is null, and any exception from building or
		// sending the search is only printed.
		if (activity.routePlanSearch != null) {
			try {
				PlanNode stNode = PlanNode.withLocation(pt1);
				PlanNode enNode = PlanNode.withLocation(destination);
				activity.routePlanSearch.drivingSearch(
						new DrivingRoutePlanOption().from(stNode).to(enNode));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onReceiveError(int errorCode) {
		activity.showMessage("抱歉，无法定位您的位置");
	}

}
