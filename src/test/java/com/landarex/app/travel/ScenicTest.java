package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.viewpoint.ViewPointProvinceActivity;
import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.viewpoint.ViewpointProvinceCityActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;
import com.landarex.app.viewpoint.ViewpointShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
		Wait.until(() -> search.findViewById(R.id.viewpoint_near_btn).isEnabled());
		return search;
	}

	/** The rows of a list, a province or a city picker, once they are in. */
	private LinearLayout rows(Activity list) {
		LinearLayout rows = list.findViewById(R.id.viewpoint_list_layout);
		Wait.until(() -> rows.getChildCount() > 0);
		return rows;
	}

	@Test
	public void aSpotFoundByNameShowsItsDetails() {
		ViewpointSearchActivity search = search();
		Screens.type(search, R.id.search_input, "故宫");
		ViewpointListActivity list = Screens.open(search, R.id.search_btn, ViewpointListActivity.class);
		LinearLayout rows = rows(list);
		assertEquals(1, rows.getChildCount());

		rows.getChildAt(0).performClick();
		ViewpointShowActivity show = Screens.start(list, ViewpointShowActivity.class);
		Wait.until(() -> show.findViewById(R.id.confirm_btn).isEnabled());
		assertEquals("故宫博物院", Screens.text(show, R.id.viewpoint_name));
		assertEquals("北京市东城区景山前街4号", Screens.text(show, R.id.viewpoint_address));
	}

	@Test
	public void theProvinceAndCityChosenNarrowTheSearch() {
		ViewpointSearchActivity search = search();
		ViewPointProvinceActivity provinces = Screens.open(search, R.id.viewpoint_area_text, ViewPointProvinceActivity.class);
		rows(provinces).getChildAt(1).performClick();
		rows(Screens.start(provinces, ViewpointProvinceCityActivity.class)).getChildAt(0).performClick();
		Wait.until(() -> "浙江/杭州".equals(Screens.text(search, R.id.viewpoint_area_text)));
		LinearLayout rows = rows(Screens.open(search, R.id.search_btn, ViewpointListActivity.class));
		assertEquals(1, rows.getChildCount());
		assertEquals("西湖灵隐寺", Screens.text(rows.getChildAt(0), R.id.viewpoint_item_name));
	}

	@Test
	public void theLocatedCityListsItsSpots() {
		LinearLayout rows = rows(Screens.open(search(), R.id.viewpoint_near_btn, ViewpointListActivity.class));
		assertEquals(2, rows.getChildCount());
		assertTrue(Screens.text(rows.getChildAt(0), R.id.viewpoint_item_address).startsWith("北京"));
	}
}
