/*
 * Exercises the scenic-spot screens: search by name, by a province and city chosen in pickers, or
 * near the located city, then the spot's detail and its ticket form. The helpers wait on an
 * enabled button or on a row count as the sign that a screen has loaded. The ticket test picks the
 * first day of next month on the calendar, and checks that an invalid identity number is refused
 * before an order is stored in travel_orders.
 */
package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.viewpoint.ViewPointProvinceActivity;
import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.viewpoint.ViewpointProvinceCityActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;
import com.landarex.app.viewpoint.ViewpointShowActivity;
import com.landarex.app.viewpoint.ViewpointWriteActivity;
import com.landarex.app.widget.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StandInServer;

/** Scenic spots: search by name, by province and city, or in the located city; open one. */
@RunWith(RobolectricTestRunner.class)
public class ScenicTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	private ViewpointSearchActivity search() {
		ViewpointSearchActivity search = Robolectric.buildActivity(ViewpointSearchActivity.class).setup().get();
		// The near button is enabled only once the search screen is ready, so tests start from
		// that point.
		Wait.until(() -> search.findViewById(R.id.viewpoint_near_btn).isEnabled());
		return search;
	}

	/** The rows of a list, a province or a city picker, once they are in. */
	private LinearLayout rows(Activity list) {
		// The result list and both pickers use this same layout id for their rows, so one helper
		// serves all three.
		LinearLayout rows = list.findViewById(R.id.viewpoint_list_layout);
		Wait.until(() -> rows.getChildCount() > 0);
		return rows;
	}

	/** The detail of the spot found by the name. */
	private ViewpointShowActivity show(String name) {
		ViewpointSearchActivity search = search();
		Screens.type(search, R.id.search_input, name);
		ViewpointListActivity list = Screens.open(search, R.id.search_btn, ViewpointListActivity.class);
		LinearLayout rows = rows(list);
		// The name must match exactly one spot, and show() opens that one.
		assertEquals(1, rows.getChildCount());

		rows.getChildAt(0).performClick();
		ViewpointShowActivity show = Screens.start(list, ViewpointShowActivity.class);
		// The detail's confirm button is enabled once the spot is loaded.
		Wait.until(() -> show.findViewById(R.id.confirm_btn).isEnabled());
		return show;
	}

	@Test
	public void aSpotFoundByNameShowsItsDetails() {
		ViewpointShowActivity show = show("故宫");
		assertEquals("故宫博物院", Screens.text(show, R.id.viewpoint_name));
		assertEquals("北京市东城区景山前街4号", Screens.text(show, R.id.viewpoint_address));
	}

	/**
	 * Province row 1, then city row 0, sets 浙江/杭州, and the search then finds only 西湖灵隐寺.
	 */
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

	/**
	 * The located city has two spots, and the first spot's address begins with 北京.
	 */
	@Test
	public void theLocatedCityListsItsSpots() {
		LinearLayout rows = rows(Screens.open(search(), R.id.viewpoint_near_btn, ViewpointListActivity.class));
		assertEquals(2, rows.getChildCount());
		assertTrue(Screens.text(rows.getChildAt(0), R.id.viewpoint_item_address).startsWith("北京"));
	}

	/**
	 * The form shows ￥60; after one imageadd click, the order stored in travel_orders has Amount
	 * 120, twice that price, with the picked travel date.
	 */
	@Test
	public void ticketsAreOrderedForAValidIdentityNumber() {
		Screens.signIn();
		ViewpointWriteActivity write = Screens.open(show("故宫"), R.id.confirm_btn, ViewpointWriteActivity.class);
		assertEquals("￥60", Screens.text(write, R.id.viewpoint_price));
		Screens.click(write, R.id.imageadd);
		// the first of next month, picked on the calendar
		CalendarActivity calendar = Screens.open(write, R.id.date_layout, CalendarActivity.class);
		Screens.click(calendar, R.id.calendar_next);
		GridView days = calendar.findViewById(R.id.calendar_grid);
		// The grid starts with empty (null) cells before day 1, so first stops on the first real
		// day; with three such cells it ends at 3, and that cell is clicked.
		int first = 0;
		while (days.getAdapter().getItem(first) == null) {
			first++;
		}
		days.performItemClick(null, first, first);
		Calendar day = Calendar.getInstance();
		// The expected date is worked out the same way: add a month, then set day 1. From the
		// 31st, add clamps to the next month's last day and set then moves to its 1st, so no month
		// is skipped.
		day.add(Calendar.MONTH, 1);
		day.set(Calendar.DAY_OF_MONTH, 1);
		String date = TimeUtil.formatDayTime(day.getTimeInMillis());
		Wait.until(() -> date.equals(Screens.text(write, R.id.date_text)));
		Screens.type(write, R.id.nameInput, "王小明");
		Screens.type(write, R.id.phoneInput, "13800000000");
		// Differs from the accepted number on the later line only in the last digit, and this one
		// is refused with a toast.
		Screens.type(write, R.id.person_idcard_edit, "110105194912310045");
		Screens.click(write, R.id.confirm_btn);
		assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
		Screens.type(write, R.id.person_idcard_edit, "110105194912310046");
		Screens.click(write, R.id.confirm_btn);
		assertEquals("订单已提交", ShadowToast.getTextOfLatestToast());
		// The order is stored after the toast, so the test waits for the row before reading it.
		Wait.until(() -> server.store.list("travel_orders").size() == 1);
		JsonObject order = server.store.list("travel_orders").get(0).getAsJsonObject();
		assertEquals("故宫博物院", order.get("SeneryName").getAsString());
		assertEquals("120", order.get("Amount").getAsString());
		assertEquals(date, order.get("traveldate").getAsString());
	}
}
