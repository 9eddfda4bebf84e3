/*
 * Handles a tap on a map marker. It looks up the marker's MapPoint by the "index" stored in the
 * marker's extra info and renders the point's title into a framed TextView. That view is shown as
 * an info window at the point's coordinates, and a tap on the window goes to
 * MarkerInfoWindowClickListener.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.landarex.app.R;
import com.landarex.app.map.MapListActivity;
import com.landarex.app.type.MapPoint;

public final class MapListMarkerClickListener implements OnMarkerClickListener {
	final MapListActivity activity;
	
	public MapListMarkerClickListener(MapListActivity a) {
		activity = a;
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// The marker must carry an extra-info bundle whose "index" lies within activity.points, or
		// the lookup fails.
		final int index = marker.getExtraInfo().getInt("index");
		MapPoint point = activity.points.get(index);
		TextView textMarker = new TextView(activity.getApplicationContext());
		textMarker.setBackgroundResource(R.drawable.f075_popup_frame_light);
		textMarker.setTextColor(Color.BLACK);
		textMarker.setPadding(10, 10, 10, 20);
		textMarker.setText(point.title);
		InfoWindow.OnInfoWindowClickListener listener = new MarkerInfoWindowClickListener(this, index, point);
		LatLng ll = new LatLng(point.lat, point.lng);
		InfoWindow mInfoWindow = new InfoWindow(
				BitmapDescriptorFactory.fromView(textMarker), ll, -47,
				listener);
		activity.baiduMap.showInfoWindow(mInfoWindow);
		// Returning true reports the marker tap as handled.
		return true;
	}

}
