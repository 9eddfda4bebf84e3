/*
 * Shows the prebuilt info window only when the tapped marker is the activity's own marker. Taps on
 * any other marker are still reported as handled by returning true.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.landarex.app.map.MapNavActivity;

public final class NavMarkerClickListener implements OnMarkerClickListener {
	final MapNavActivity activity;
	private final InfoWindow window;
	public NavMarkerClickListener(MapNavActivity a, InfoWindow w) {
		activity = a;
		window = w;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker == MapNavActivity.getMarker(activity)) {
			activity.baiduMap.showInfoWindow(window);
		}
		return true;
	}

}
