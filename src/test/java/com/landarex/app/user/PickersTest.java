/*
 * Walks the region pickers one level at a time, province, then city, then area, each built from
 * the intent the previous level started, and checks the broadcasts the last level sends. It also
 * checks that the city picker shows the located city and, when that is chosen, saves its id and
 * name in the "user" preferences and finishes. Both pickers load their lists asynchronously, so
 * each step waits for rows before clicking.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** The region pickers (province, city, area) and the city picker. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

	@Before
	public void setUp() {
		StandInServer.start();
		Screens.signIn();
	}

	/**
	 * Each picker lists its entries as the children of llayoutList.
	 */
	private static LinearLayout rows(android.app.Activity activity) {
		return activity.findViewById(R.id.llayoutList);
	}

	@Test
	public void aProvinceCityAndAreaArePickedInTurn() {
		CountryActivity provinces = Robolectric.buildActivity(CountryActivity.class, new Intent()).setup().get();
		Wait.until(() -> rows(provinces).getChildCount() == 5);
		rows(provinces).getChildAt(0).performClick();
		Intent open = Screens.next(provinces);
		// The first of the five provinces carries id 1 into the city level.
		assertEquals(1, open.getIntExtra("id", 0));
		CountryProvinceActivity cities = Robolectric.buildActivity(CountryProvinceActivity.class, open).setup().get();
		Wait.until(() -> rows(cities).getChildCount() > 0);
		assertEquals("北京市", ((TextView) rows(cities).getChildAt(0)).getText().toString());
		rows(cities).getChildAt(0).performClick();
		CountryProvinceCityActivity areas = Robolectric.buildActivity(CountryProvinceCityActivity.class,
				Screens.next(cities)).setup().get();
		Wait.until(() -> rows(areas).getChildCount() == 3);
		rows(areas).getChildAt(1).performClick();
		// Picking the second area sends "to.finish" and then "to.set.area" with the area's name,
		// so the last two broadcasts are checked in that order.
		List<Intent> sent = shadowOf(Screens.app()).getBroadcastIntents();
		assertEquals("to.set.area", sent.get(sent.size() - 1).getAction());
		assertEquals("朝阳区", sent.get(sent.size() - 1).getStringExtra("name"));
		assertEquals("to.finish", sent.get(sent.size() - 2).getAction());
	}

	@Test
	public void theLocatedCityIsChosen() {
		SelectCity select = Robolectric.buildActivity(SelectCity.class, new Intent().putExtra("wherefrom", 0)).setup().get();
		// The screen is used only after the city list is loaded and the location row is enabled.
		Wait.until(() -> SelectCity.getCityList(select) != null && SelectCity.getLocationLayout(select).isEnabled());
		assertEquals("北京市", Screens.text(select, R.id.text_city));
		// The index getl gives for "B" is 1.
		assertEquals(1, SelectCity.getCityList(select).getl("B"));
		Screens.click(select, R.id.llayout_city);
		// Choosing the located city stores its id 1 and its name in the "user" preferences and
		// finishes the screen.
		assertEquals(1, Screens.app().getSharedPreferences("user", 0).getInt("cityid", 0));
		assertEquals("北京市", Screens.app().getSharedPreferences("user", 0).getString("cityname", ""));
		assertTrue(select.isFinishing());
	}
}
