/*
 * Opens the three map screens with their points passed in the intent, with no server involved, and
 * checks the markers and info windows on the Baidu map. The nearby map draws one marker per
 * MapPoint and opens a bubble on a marker click. The navigation and base maps take a single
 * latitude, longitude and tip as strings and show the bubble at once. On the base map a marker
 * click closes the bubble instead of opening it.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.map.MapBaseActivity;
import com.landarex.app.map.MapListActivity;
import com.landarex.app.map.MapNavActivity;
import com.landarex.app.type.MapPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The maps: the nearby restaurants as markers, and one restaurant's place. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

	@Test
	public void theNearbyMapShowsEachRestaurantAndItsBubble() {
		ArrayList<MapPoint> points = new ArrayList<MapPoint>();
		// Each MapPoint takes latitude, longitude, a name and two further string fields.
		points.add(new MapPoint(39.9172, 116.3975, "全聚德烤鸭店", "1", "1"));
		points.add(new MapPoint(39.9251, 116.4102, "东来顺涮肉", "2", "1"));
		Intent intent = new Intent().putExtra("intent.extra.map.title", "附近商家").putExtra("intent.extra.map.points", points);
		MapListActivity map = Robolectric.buildActivity(MapListActivity.class, intent).setup().get();
		assertEquals("附近商家", Screens.text(map, R.id.f_title_bar_text));
		// One overlay per point passed in.
		assertEquals(2, map.baiduMap.getOverlays().size());
		// Clicking the second marker opens an info window for it.
		map.baiduMap.performMarkerClick((Marker) map.baiduMap.getOverlays().get(1));
		assertNotNull(map.baiduMap.getInfoWindow());
		// a tap on the bubble closes it
		map.baiduMap.performInfoWindowClick();
		assertNull(map.baiduMap.getInfoWindow());
	}

	@Test
	public void theRestaurantsPlaceIsMarkedWithItsName() {
		// type_adr 1 with latitude and longitude given as strings, which the screen turns into a
		// marker position.
		Intent intent = new Intent().putExtra("type_adr", 1).putExtra("intent.extra.map.title", "商家地址")
				.putExtra("intent.extra.map.lat", "39.9172").putExtra("intent.extra.map.lng", "116.3975")
				.putExtra("intent.extra.map.marker.tip", "全聚德烤鸭店");
		MapNavActivity map = Robolectric.buildActivity(MapNavActivity.class, intent).setup().get();
		BaiduMap baiduMap = ((MapView) map.findViewById(R.id.f_baidumap_view)).getMap();
		assertEquals(1, baiduMap.getOverlays().size());
		// The marker's latitude must match the string passed in, within 1e-6.
		assertEquals(39.9172, ((Marker) baiduMap.getOverlays().get(0)).getPosition().latitude, 1e-6);
		// The bubble shows straight away, with no marker click.
		assertNotNull(baiduMap.getInfoWindow());
	}

	@Test
	public void thePlaceIsMarkedWithItsTipUntilTheMarkerIsTapped() {
		Intent intent = new Intent().putExtra("intent.extra.map.title", "东来顺涮肉").putExtra("intent.extra.map.lat", "39.9251")
				.putExtra("intent.extra.map.lng", "116.4102").putExtra("intent.extra.map.marker.tip", "王府井大街");
		MapBaseActivity map = Robolectric.buildActivity(MapBaseActivity.class, intent).setup().get();
		assertEquals("东来顺涮肉", Screens.text(map, R.id.f_title_bar_text));
		assertEquals(1, map.baiduMap.getOverlays().size());
		Marker marker = (Marker) map.baiduMap.getOverlays().get(0);
		assertEquals(116.4102, marker.getPosition().longitude, 1e-6);
		assertNotNull(map.baiduMap.getInfoWindow());
		// Here the marker click hides the bubble, the opposite of the nearby map.
		map.baiduMap.performMarkerClick(marker);
		assertNull(map.baiduMap.getInfoWindow());
	}
}
