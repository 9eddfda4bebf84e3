// Stand-in for the Baidu map SDK: route searches go to Baidu's servers, which can't be had, so a
// search is taken and never answered.
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {
	private RoutePlanSearch() {
	}

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
	}

	public void drivingSearch(DrivingRoutePlanOption option) {
	}

	public void destroy() {
	}
}
