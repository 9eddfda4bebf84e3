/*
 * Draws a driving route on the Baidu map for the navigation page, returning null for both the
 * start and terminal marker icons.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.landarex.app.map.MapNavActivity;

public final class NavRouteOverlay extends DrivingRouteOverlay {
	final MapNavActivity activity;
	public NavRouteOverlay(MapNavActivity a, BaiduMap baiduMap) {
		super(baiduMap);
		activity = a;
	}
	
	@Override
	public BitmapDescriptor getStartMarker() {
		return null;
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		return null;
	}
}
