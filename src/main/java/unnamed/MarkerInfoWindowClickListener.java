/*
 * Opens a detail screen for the map point whose info window was tapped. The point's type picks the
 * screen, and the point's id is passed along.
 */
package unnamed;

import android.content.Intent;

import com.baidu.mapapi.map.InfoWindow.OnInfoWindowClickListener;
import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.type.MapPoint;

final class MarkerInfoWindowClickListener implements OnInfoWindowClickListener {
	final MapListMarkerClickListener parentListener;
	private final int index;
	private final MapPoint point;
	
	MarkerInfoWindowClickListener(MapListMarkerClickListener l, int i, MapPoint p) {
		parentListener = l;
		index = i;
		point = p;
	}

	@Override
	public void onInfoWindowClick() {
		String LOG = "index clicked:" + index;
		String titleLog = "2*********" + point.title + "*********2";
		// 餐厅
		if ("1".equals(point.type)) {
			Intent intent = new Intent();
			intent.setClass(parentListener.activity.mActivity,
					ReservationViewActivity_x.class);
			intent.putExtra("id", point.id);
			parentListener.activity.mActivity.startActivity(intent);
		}
		// 酒店
		else if ("2".equals(point.type)) {
			Intent intent = new Intent();
			intent.setClass(parentListener.activity.mActivity, HotelReservationActivity.class);
			intent.putExtra("id", point.id);
			// The hotel screen also receives the int 2 as a "type" extra, alongside the id.
			intent.putExtra("type", 2);
			parentListener.activity.mActivity.startActivity(intent);
		}
	}

}
