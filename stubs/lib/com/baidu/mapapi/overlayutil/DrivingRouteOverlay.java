// Stand-in for the overlay helpers shipped with the Baidu map SDK's samples: shows a driving
// route as a start and an end marker; subclasses may choose the two icons.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends OverlayManager {
	private DrivingRouteLine routeLine;

	public DrivingRouteOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	public void setData(DrivingRouteLine routeLine) {
		this.routeLine = routeLine;
	}

	@Override
	public List<OverlayOptions> getOverlayOptions() {
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		if (routeLine == null) {
			return options;
		}
		BitmapDescriptor start = getStartMarker();
		BitmapDescriptor end = getTerminalMarker();
		// A null icon means the default one, which has no drawable.
		options.add(new MarkerOptions().position(routeLine.getStarting())
				.icon(start != null ? start : BitmapDescriptorFactory.fromResource(0)));
		options.add(new MarkerOptions().position(routeLine.getTerminal())
				.icon(end != null ? end : BitmapDescriptorFactory.fromResource(0)));
		return options;
	}

	/** Icon of the start marker; null for the default. */
	public BitmapDescriptor getStartMarker() {
		return null;
	}

	/** Icon of the end marker; null for the default. */
	public BitmapDescriptor getTerminalMarker() {
		return null;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}
}
