package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;
import com.landarex.app.viewpoint.ViewpointShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Scenic spots: search by name, by province and city, or in the located city; open one. */
@RunWith(RobolectricTestRunner.class)
public class ScenicTest {

	@Before
	public void setUp() {
		StandInServer.start();
	}

	private ViewpointSearchActivity search() {
		ViewpointSearchActivity search = Robolectric.buildActivity(ViewpointSearchActivity.class).setup().get();
		Trips.until(() -> search.findViewById(R.id.viewpoint_near_btn).isEnabled());
		return search;
	}

	private LinearLayout rows(ViewpointListActivity list) {
		LinearLayout rows = list.findViewById(R.id.viewpoint_list_layout);
		Trips.until(() -> rows.getChildCount() > 0);
		return rows;
	}

	@Test
	public void aSpotFoundByNameShowsItsDetails() {
		ViewpointSearchActivity search = search();
		Trips.type(search, R.id.search_input, "故宫");
		ViewpointListActivity list = Trips.open(search, R.id.search_btn, ViewpointListActivity.class);
		LinearLayout rows = rows(list);
		assertEquals(1, rows.getChildCount());

		rows.getChildAt(0).performClick();
		ViewpointShowActivity show = Trips.start(list, ViewpointShowActivity.class);
		Trips.until(() -> show.findViewById(R.id.confirm_btn).isEnabled());
		assertEquals("故宫博物院", Trips.text(show, R.id.viewpoint_name));
		assertEquals("北京市东城区景山前街4号", Trips.text(show, R.id.viewpoint_address));
	}

	@Test
	public void theProvinceAndCityChosenNarrowTheSearch() {
		ViewpointSearchActivity search = search();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("viewpoint.proid").putExtra("pro_id", "2").putExtra("pro_name", "浙江"));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("viewpoint.cityid").putExtra("city_id", "21").putExtra("city_name", "杭州"));
		Trips.until(() -> "浙江/杭州".equals(Trips.text(search, R.id.viewpoint_area_text)));
		LinearLayout rows = rows(Trips.open(search, R.id.search_btn, ViewpointListActivity.class));
		assertEquals(1, rows.getChildCount());
		assertEquals("西湖灵隐寺", Trips.text(rows.getChildAt(0), R.id.viewpoint_item_name));
	}

	@Test
	public void theLocatedCityListsItsSpots() {
		LinearLayout rows = rows(Trips.open(search(), R.id.viewpoint_near_btn, ViewpointListActivity.class));
		assertEquals(2, rows.getChildCount());
		assertTrue(Trips.text(rows.getChildAt(0), R.id.viewpoint_item_address).startsWith("北京"));
	}
}
