/*
 * Shows a destination on a map, plans a driving route to it from the device's current location,
 * and hands that route to external turn-by-turn navigation. ensureUI places the destination marker
 * and optional tip, as on the plain single-point screen. It then creates a RoutePlanSearch
 * registered to this activity and calls startNavSearch. startNavSearch asks the application object
 * for a location, records it in navLat and navLng, and starts an asynchronous driving search.
 * onGetDrivingRouteResult stores the first route in routeLine and draws it. The nav button acts
 * only once routeLine is set, using navLat and navLng as the start and lat and lng as the end.
 * onDestroy tears down the search and nulls it, so that a location callback arriving later returns
 * early.
 */
package com.landarex.app.map;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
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
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

public class MapNavActivity extends FLActivity implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {
	public BaiduMap baiduMap = null;
	MapView mapView = null;
	private TextView titleView;
	public double lat = 0;
	public double lng = 0;
	BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
	/**
	 * Null until a successful driving result arrives; while null the nav button does nothing.
	 */
	RouteLine routeLine = null;
	/**
	 * Created in ensureUI and set to null in onDestroy; the location callback checks for null
	 * before using it.
	 */
	public RoutePlanSearch routePlanSearch = null; // 搜索模块

	private Marker marker;
	/**
	 * Holds the drawn route overlay once a result has been received.
	 */
	OverlayManager overlayManager = null;
	/**
	 * Start of the route, both 0 until the location callback fills them in.
	 */
	private double navLat = 0;
	private double navLng = 0;
	private Button navButton;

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
		navButton = (Button) this.findViewById(R.id.f_route_plan_node);
		navButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Silent until a route exists, so the start point has already been recorded by the
				// location callback.
				if (routeLine != null) {
					// 以当前定位点为起点，目标点为终点启动导航
					NaviParaOption param = new NaviParaOption()
							.startPoint(new LatLng(navLat, navLng))
							.endPoint(new LatLng(lat, lng))
							.endName("终点");
					// Any exception thrown while launching navigation is caught, and only a short
					// message is shown.
					try {
						BaiduMapNavigation.openBaiduMapNavi(param, MapNavActivity.this);
					} catch (Exception e) {
						showMessage("无法启动导航");
					}
				}
			}
		});

	}

	public void bindList() {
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
		// Out-of-range or absent zoom values fall back to 14; for example "2" becomes 14.
		if (zoom < 3 || zoom > 18) {
			zoom = 14;
		}
		// Only strictly positive coordinates get a marker, and the same check in startNavSearch
		// also gates route planning.
		if (lat > 0 && lng > 0) {
			LatLng point = new LatLng(lat, lng);
			MarkerOptions option = new MarkerOptions()
					.position(point)
					.icon(icon)
					.zIndex(9)
					.draggable(false);

			marker = (Marker) (baiduMap.addOverlay(option));
			baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
			if (getIntent().hasExtra("intent.extra.map.marker.tip")) {
				String tip = getIntent().getStringExtra("intent.extra.map.marker.tip");
				if (!TextUtils.isEmpty(tip)) {
					TextView textView = new TextView(getApplicationContext());
					textView.setBackgroundResource(R.drawable.popup);
					textView.setTextColor(Color.BLACK);
					textView.setPadding(10, 10, 10, 20);
					textView.setText(tip);

					final LatLng ll = marker.getPosition();
					// Bitmap snapshot of the tip text, placed at the marker's position with a
					// vertical offset of -47.
					final InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), ll, -47, null);
					baiduMap.showInfoWindow(mInfoWindow);
					// Hides the tip on marker tap; this listener stays in place only until a route
					// result installs the overlay as the marker click listener.
					baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
						@Override
						public boolean onMarkerClick(Marker marker) {
							if (mInfoWindow != null) {
								baiduMap.hideInfoWindow();
							}
							return false;
						}
					});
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
		// Replaces any map click listener set above with this activity's own handlers.
		baiduMap.setOnMapClickListener(this);
		// The search must exist and have its listener before startNavSearch, because the location
		// callback uses it.
		routePlanSearch = RoutePlanSearch.newInstance();
		routePlanSearch.setOnGetRoutePlanResultListener(this);
		startNavSearch();

	}

	public void startNavSearch() {
		// Without a positive destination, no location is requested and no route is planned.
		if (lat > 0 && lng > 0) {
			final LatLng endPoint = new LatLng(lat, lng);
			mApp.requestLocation(new BDLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation bdLocation) {
					// A callback that arrives after onDestroy finds routePlanSearch null and is
					// ignored.
					if (bdLocation == null || routePlanSearch == null) {
						return;
					}
					// 记录当前定位点，作为驾车路线的起点
					navLat = bdLocation.getLatitude();
					navLng = bdLocation.getLongitude();
					PlanNode stNode = PlanNode.withLocation(new LatLng(navLat, navLng));
					PlanNode enNode = PlanNode.withLocation(endPoint);
					// The search is asynchronous; its result is delivered to
					// onGetDrivingRouteResult through the listener registered in ensureUI.
					routePlanSearch.drivingSearch((new DrivingRoutePlanOption())
							.from(stNode)
							.to(enNode));
				}
			});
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
		routePlanSearch.destroy();
		routePlanSearch = null;
		mapView.onDestroy();
		super.onDestroy();
		icon.recycle();
	}

	/**
	 * Returns null when no destination marker was placed.
	 */
	public static Marker getMarker(MapNavActivity mapActivity) {
		return mapActivity.marker;
	}

	public static Button getNavButton(MapNavActivity mapNavActivity) {
		return mapNavActivity.navButton;
	}

	/**
	 * Static accessors over the private start coordinates and the nav button.
	 */
	public static double getNavLat(MapNavActivity mapNavActivity) {
		return mapNavActivity.navLat;
	}

	public static void setNavLat(MapNavActivity mapNavActivity, double navLat) {
		mapNavActivity.navLat = navLat;
	}

	public static double getNavLng(MapNavActivity mapNavActivity) {
		return mapNavActivity.navLng;
	}

	public static void setNavLng(MapNavActivity mapNavActivity, double navLng) {
		mapNavActivity.navLng = navLng;
	}

	@Override
	public void bindListener() {
	}


	@Override
	public void onMapClick(LatLng latLng) {

	}

	@Override
	public boolean onMapPoiClick(MapPoi mapPoi) {
		// Returning false leaves POI taps unconsumed.
		return false;
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
		// A null result or any error code shows a message and draws nothing, and routeLine stays
		// null.
		if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
			showMessage("抱歉，未找到可以导航的线路");
			return;
		}
		if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

			//起终点或途经点地址有岐义，通过以下接口获取建议查询信息
		} else if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
			// Only the first route line is kept, and the nav button relies on this field.
			routeLine = drivingRouteResult.getRouteLines().get(0);
			// Both the start icon and the terminal icon use the same drawable.
			DrivingRouteOverlay overlay = new DrivingRouteOverlay(baiduMap) {
				@Override
				public BitmapDescriptor getStartMarker() {
					return BitmapDescriptorFactory.fromResource(R.drawable.icon_link_t);
				}

				@Override
				public BitmapDescriptor getTerminalMarker() {
					return BitmapDescriptorFactory.fromResource(R.drawable.icon_link_t);
				}
			};
			overlayManager = overlay;
			// From now on the route overlay handles marker taps instead of the tip-hiding
			// listener.
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(drivingRouteResult.getRouteLines().get(0));
			overlay.addToMap();
			// Moves the camera to fit the whole route, overriding the earlier zoom and center.
			overlay.zoomToSpan();

		}
	}

	/**
	 * Only driving searches are issued, so transit and walking results are not handled.
	 */
	@Override
	public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

	}
}
