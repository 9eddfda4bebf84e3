/*
 * Checks two alternative home-tab screens and the nearby tab as the home opens it, with
 * StandInServer started again before each test. Every test first saves a city with Screens.inCity,
 * then builds the screen and waits for its views to fill in the background before it asserts on
 * them.
 */
package com.landarex.app.tab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewFlipper;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The other versions of the home tab, and the nearby tab as the home opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeVersionsTest {

	@Before
	public void setUp() {
		StandInServer.start();
	}

	@Test
	public void theShortcutHomeShowsTheAdvertsOfTheSavedCity() {
		Screens.inCity(1);
		TabHomeActivity home = Robolectric.buildActivity(TabHomeActivity.class).setup().get();
		ViewFlipper banner = home.findViewById(R.id.banner_flipper);
		// the advert of every city and the one of Beijing
		Wait.until(() -> banner.getChildCount() == 2);
	}

	/**
	 * With city 2 saved, the grid shows that city's two restaurants with 南翔小笼 first, while the
	 * city bar offers to switch to the located 北京市.
	 */
	@Test
	public void theCategoryHomeShowsTheSavedCitysRestaurantsAndOffersTheLocatedCity() {
		Screens.inCity(2);
		TabHome2ActivityBackofLikeMt home = Robolectric.buildActivity(TabHome2ActivityBackofLikeMt.class).setup().get();
		GridView grid = home.findViewById(R.id.gridView1);
		// The grid count and the bar's visibility are polled in one condition, so neither
		// assertion runs before both are ready.
		Wait.until(() -> grid.getAdapter().getCount() == 2 && home.findViewById(R.id.city_bar).getVisibility() == View.VISIBLE);
		assertEquals("南翔小笼", Screens.text(grid.getAdapter().getView(0, null, grid), R.id.home_grid_title));
		assertEquals("是否切换到当前所在城市：北京市？", Screens.text(home, R.id.address_bar_city));
	}

	/**
	 * Opened with showback 1, as the home opens it, the list shows six restaurants nearest first;
	 * choosing a distance cuts it to three, the farthest at 1.2km.
	 */
	@Test
	public void theNearbyRestaurantsComeNearestFirstAndADistanceKeepsThoseWithinIt() {
		Screens.inCity(1);
		TabNearActivity near = Robolectric.buildActivity(TabNearActivity.class, new Intent().putExtra("showback", 1)).setup().get();
		PullToRefreshListView list = near.findViewById(R.id.pullListView);
		Wait.until(() -> Screens.rows(list).size() == 6);
		// 距离最近 with no distance: nearest first
		String[] nearest = { "全聚德烤鸭店", "胡同小吃", "东来顺涮肉", "牛排西餐厅", "快乐汉堡", "海淀家常菜" };
		// Each row is checked by position, so the test fails if the list order differs from
		// nearest first.
		for (int i = 0; i < nearest.length; i++) {
			assertEquals(nearest[i], Screens.text(Screens.rows(list).get(i), R.id.xres_name));
		}
		Screens.click(near, R.id.head_type_layout);
		// the second row of the panel: 2千米, 5千米, 10千米
		Screens.children(near, R.id.areapanel).get(1).findViewById(R.id.area_column1).performClick();
		Wait.until(() -> Screens.rows(list).size() == 3);
		// The chosen distance becomes the label of the filter bar, and the nearest restaurant
		// stays first within it.
		assertEquals("2千米", Screens.text(near, R.id.price_text));
		assertEquals("全聚德烤鸭店", Screens.text(Screens.rows(list).get(0), R.id.xres_name));
		assertEquals("1.2km", Screens.text(Screens.rows(list).get(2), R.id.xres_distance));
	}
}
