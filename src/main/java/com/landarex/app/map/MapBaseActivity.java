/*
 * Shows one location on a map screen configured by intent extras. onCreate inflates the layout,
 * then linkUi binds the title, map and back button, and ensureUI reads the title, coordinates,
 * zoom and optional tip text from the intent. ensureUI then drops a marker, positions the camera
 * and may open a tip window above the marker. The placed marker is kept in a field that the static
 * getMarker exposes, and the activity's pause, resume and destroy callbacks are forwarded to the
 * MapView.
 */
package com.landarex.app.map;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

public class MapBaseActivity extends FLActivity {
	public BaiduMap baiduMap = null;
	MapView mapView = null;
	private TextView titleView;
	/**
	 * Both stay 0 unless the intent supplies them, and 0 means no marker is placed.
	 */
	double lat = 0;
	double lng = 0;
	/**
	 * Created when the activity is constructed, used for the single marker, and recycled in
	 * onDestroy.
	 */
	BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.marker);

	private Marker marker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_base_activity);

		// linkUi must run before ensureUI, because ensureUI writes to titleView and baiduMap,
		// which linkUi assigns.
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
		// A missing extra leaves title null, and TextUtils.isEmpty treats null and "" alike, so
		// both show the fixed default title.
		if (TextUtils.isEmpty(title)) {
			titleView.setText("地图");
		} else {
			titleView.setText(title);
		}
		if (getIntent().hasExtra("intent.extra.map.lat")) {
			lat = MsStringUtils.str2double(getIntent().getStringExtra("intent.extra.map.lat"));
		}
		if (getIntent().hasExtra("intent.extra.map.lng")) {
			lng = MsStringUtils.str2double(getIntent().getStringExtra("intent.extra.map.lng"));
		}
		int zoom = 0;
		if (getIntent().hasExtra("intent.extra.map.zoom")) {
			zoom = MsStringUtils.str2int(getIntent().getStringExtra("intent.extra.map.zoom"));
		}
		// An absent extra leaves zoom at 0, so it lands here too; for example "20" becomes 14 and
		// "5" stays 5.
		if (zoom < 3 || zoom > 18) {
			zoom = 14;
		}
		// Only strictly positive coordinates place a marker; a zero or negative latitude or
		// longitude leaves the map at its default view with no marker.
		if (lat > 0 && lng > 0) {
			LatLng point = new LatLng(lat, lng);
			MarkerOptions option = new MarkerOptions()
					.position(point)
					.icon(icon)
					.zIndex(9)
					.draggable(false);

			// addOverlay returns the general overlay type, and the cast holds because the options
			// built are MarkerOptions.
			marker = (Marker) (baiduMap.addOverlay(option));
			// Zoom and center are applied as two separate status updates, first zoom and then the
			// point.
			baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
			if (getIntent().hasExtra("intent.extra.map.marker.tip")) {
				String tip = getIntent().getStringExtra("intent.extra.map.marker.tip");
				if(!TextUtils.isEmpty(tip)) {
					TextView textView = new TextView(getApplicationContext());
					textView.setBackgroundResource(R.drawable.popup);
					textView.setTextColor(Color.BLACK);
					textView.setPadding(10, 10, 10, 20);
					textView.setText(tip);

					final LatLng ll = marker.getPosition();
					// The window shows a bitmap snapshot of the TextView, so later changes to
					// textView are not reflected; -47 is the vertical offset given to the window.
					final InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), ll, -47, null);
					baiduMap.showInfoWindow(mInfoWindow);
					// A marker tap hides the tip, and returning false leaves the tap unconsumed by
					// this listener.
					baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
						@Override
						public boolean onMarkerClick(Marker marker) {
							if (mInfoWindow != null) {
								baiduMap.hideInfoWindow();
							}
							return false;
						}
					});
					// Plain map taps do nothing, and POI taps return true, so they are consumed
					// here.
					baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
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
				}
			}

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
		// The marker icon is released after the map view and the superclass have been torn down.
		icon.recycle();
	}

	/**
	 * Returns null when ensureUI placed no marker.
	 */
	public static Marker getMarker(MapBaseActivity mapActivity) {
		return mapActivity.marker;
	}

	@Override
	public void bindListener() {
	}


	public void bindList() {
	}
}
