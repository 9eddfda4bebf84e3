/*
 * Plots a list of points passed in the intent as markers and fits the camera so that all of them
 * are visible. ensureUI reads the title, an integer "type" and a parcelable MapPoint list, then
 * registers the listeners before adding the markers. Each marker carries its list position in an
 * extra-info Bundle under "index". The marker click listener uses that index to reuse one inflated
 * popup view per point, and it shows no popup when type is 1 or 2. The map view lifecycle follows
 * the activity, and the shared icon is recycled on destroy.
 */
package com.landarex.app.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.landarex.app.R;
import com.landarex.app.type.MapPoint;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MapListActivity extends FLActivity {
	public BaiduMap baiduMap = null;
	MapView mapView = null;
	private TextView titleView;
	/**
	 * Null until ensureUI runs; ensureUI then swaps in an empty list, so the marker loop and
	 * isEmpty check never see null.
	 */
	public ArrayList<MapPoint> points = null;
	/**
	 * Read with getIntExtra, so the extra must be put as an int; a missing extra gives 0.
	 */
	int type = 0;
	BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.marker2);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_base_activity);

		linkUi();
		bindList();
		ensureUI();
	}

	@Override
	public void linkUiVar() {
	}


	public void linkUi() {
		titleView = (TextView) this.findViewById(R.id.f_title_bar_text);
		mapView = (MapView) findViewById(R.id.f_baidumap_view);
		baiduMap = mapView.getMap();
		ImageView backButton = (ImageView) this.findViewById(R.id.f_title_bar_back);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	public void ensureUI() {
		String title = null;
		if (getIntent().hasExtra("intent.extra.map.title")) {
			title = getIntent().getStringExtra("intent.extra.map.title");
		}
		if (TextUtils.isEmpty(title)) {
			titleView.setText("地图");
		} else {
			titleView.setText(title);
		}
		type = getIntent().getIntExtra("type",0);
		if (getIntent().hasExtra("intent.extra.map.points")) {
			points = getIntent().getParcelableArrayListExtra("intent.extra.map.points");
		}
		if (points == null) {
			points = new ArrayList<MapPoint>();
		}


		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			// Keyed by marker index and living as long as the listener; entries are never removed,
			// so it holds at most one view per tapped marker.
			private final LinkedHashMap<Integer, View> cache = new LinkedHashMap<Integer, View>();

			@Override
			public boolean onMarkerClick(Marker marker) {

				// Types 1 and 2 consume the tap without opening any window.
				if (type == 2 || type == 1) {
					return true;
				}


				Bundle bundle = marker.getExtraInfo();
				// Reads the position stored when the marker was added in the loop below.
				int index = bundle.getInt("index");
				final InfoWindow mInfoWindow;
				// 生成用于在地图中显示InfoWindow的View
				View view = cache.get(index);
				if(view == null) {
					// Inflated with no parent and cached, so tapping the same marker again reuses
					// the same view.
					view = getLayoutInflater().inflate(R.layout.map_nav_popview, null);
					cache.put(index, view);
				}

				final LatLng ll = marker.getPosition();


				// Unlike a bitmap window, this one is built from the live view, and tapping it
				// hides it.
				mInfoWindow = new InfoWindow(view, ll, -47, new InfoWindow.OnInfoWindowClickListener() {

					public void onInfoWindowClick() {
						baiduMap.hideInfoWindow();
					}

				});
				baiduMap.showInfoWindow(mInfoWindow);
				return true;
			}
		});

		// Plain map taps are ignored, and returning true consumes POI taps.
		baiduMap.setOnMapClickListener(new OnMapClickListener() {
			/**
			 * 地图单击事件回调函数
			 *
			 * @param point 点击的地理坐标
			 */
			public void onMapClick(LatLng point) {
			}

			/**
			 * 地图内 Poi 单击事件回调函数
			 *
			 * @param mapPoi 点击的 poi 信息
			 */
			public boolean onMapPoiClick(MapPoi mapPoi) {
				return true;
			}
		});
		// Accumulates every point so the camera can later be fitted to all markers.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		for (int i = 0; i <points.size(); i++) {
			MapPoint point = points.get(i);
			LatLng ll1 = new LatLng(point.lat, point.lng);
			MarkerOptions option = new MarkerOptions()
					.position(ll1)
					.icon(icon)
					.zIndex(9 + i)
					.draggable(false);

			Bundle bundle = new Bundle();
			// This index is what the click listener reads back to find the cached popup view.
			bundle.putInt("index", i);
			Marker marker = ((Marker) baiduMap.addOverlay(option));
			marker.setExtraInfo(bundle);
			builder.include(ll1);
		}


		// With no points no bounds are built, and the map keeps its default view.
		if (!points.isEmpty()) {
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
			baiduMap.setMapStatus(mapStatusUpdate);
		}
	}

	@Override
	public void ensureUi() {
	}


	@Override
	protected void onPause() {
		//在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		//在activity执行onResume时执行mMapView. onResume (),实现地图生命周期管理
		mapView.onResume();
		super.onResume();
	}


	@Override
	protected void onDestroy() {
		//在activity执行onDestroy时执行mMapView.onDestroy(),实现地图生命周期管理
		mapView.onDestroy();
		super.onDestroy();

		// The icon is shared by every marker, so it is released only after the map is destroyed.
		icon.recycle();
	}

	@Override
	public void bindListener() {
	}


	public void bindList() {
	}
}
