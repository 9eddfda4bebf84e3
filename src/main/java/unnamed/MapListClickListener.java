/*
 * Hides the list map's open info window whenever the user taps a blank spot on the map or a point
 * of interest, so any shown popup closes on the next tap.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.landarex.app.map.MapListActivity;

public final class MapListClickListener implements OnMapClickListener {
	final MapListActivity activity;
	
	public MapListClickListener(MapListActivity a){
		activity = a;
	}

	@Override
	public void onMapClick(LatLng arg0) {
		activity.baiduMap.hideInfoWindow();
	}

	@Override
	public boolean onMapPoiClick(MapPoi arg0) {
		activity.baiduMap.hideInfoWindow();
		return false;
	}
	

}
