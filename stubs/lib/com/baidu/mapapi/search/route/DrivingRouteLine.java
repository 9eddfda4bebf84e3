// Stand-in for the Baidu map SDK: a planned driving route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

public class DrivingRouteLine extends RouteLine {
	public DrivingRouteLine(LatLng starting, LatLng terminal) {
		super(starting, terminal);
	}
}
