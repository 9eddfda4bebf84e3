/*
 * Lists the restaurants and takeout shops of city 1, narrows them with a dish-kind filter and
 * searches, then checks the signed-in user's favourites. Each test starts a fresh server and sets
 * the located city. The rows helper waits until a pull-to-refresh list shows exactly the expected
 * number of rows and returns them. Clicking a row then checks the id of the detail or menu screen
 * that opens.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.restaurant.RestaurantSearchActivity;
import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.takeout.TakeoutSearchActivity;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.user.UserCollectListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** The restaurant and takeout lists of the located city, their filters, search and favourites. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	@Before
	public void setUp() {
		// Tests only read screens, so the started server is not kept.
		StandInServer.start();
		// City 1 decides which restaurants and shops the lists load.
		Screens.inCity(1);
	}

	private List<View> rows(PullToRefreshListView list, int count) {
		Wait.until(() -> Screens.rows(list).size() == count);
		return Screens.rows(list);
	}

	@Test
	public void theRestaurantListShowsTheCitysRestaurants() {
		RestaurantListActivity list = Robolectric.buildActivity(RestaurantListActivity.class).setup().get();
		// Six rows load, and the header shows the same total.
		List<View> rows = rows(list.listView, 6);
		assertEquals("餐厅列表(共6家)", Screens.text(list, R.id.user_header_label));
		assertEquals("全聚德烤鸭店", Screens.text(rows.get(0), R.id.xres_name));
		rows.get(0).performClick();
		// The first row's click starts the detail with restaurant id "1".
		assertEquals("1", Screens.start(list, ReservationViewActivity_x.class).getIntent().getStringExtra("id"));
	}

	@Test
	public void aDishKindNarrowsTheRestaurantList() {
		RestaurantListActivity list = Robolectric.buildActivity(RestaurantListActivity.class).setup().get();
		rows(list.listView, 6);
		// The filter click opens the panel whose first entry's paysel2 picks a dish kind.
		list.findViewById(R.id.restaurant_list_filter_type).performClick();
		Screens.children(list, R.id.restaurant_list_one_pay_container).get(0).findViewById(R.id.paysel2).performClick();
		// The picked kind narrows the six rows to two, and the kind's name replaces the filter
		// title.
		List<View> rows = rows(list.listView, 2);
		assertEquals("中餐", Screens.text(list, R.id.restaurant_list_top_list_two_title));
		assertEquals("海淀家常菜", Screens.text(rows.get(1), R.id.xres_name));
	}

	@Test
	public void theTakeoutListShowsTheShopsThatDeliverAndOpensTheirMenu() {
		TakeoutListActivity list = Robolectric.buildActivity(TakeoutListActivity.class).setup().get();
		// Three delivering shops load; the second row opens the menu of shop "5".
		List<View> rows = rows(list.pullList, 3);
		assertEquals("外卖列表(共3家)", Screens.text(list, R.id.tv_title));
		rows.get(1).performClick();
		TakeoutSelectFoodActivity2 menu = Screens.start(list, TakeoutSelectFoodActivity2.class);
		assertEquals("5", menu.getIntent().getStringExtra("id"));
	}

	@Test
	public void searchFindsRestaurantsByTheirDishes() {
		RestaurantSearchActivity search = Robolectric.buildActivity(RestaurantSearchActivity.class).setup().get();
		// The search screen first shows the hot keyword panel; a search hides it, as checked at
		// the end.
		Wait.until(() -> search.findViewById(R.id.restaurant_list_search_hotkey_panel).getVisibility() == View.VISIBLE);
		((EditText) search.findViewById(R.id.restaurant_list_search_keyword_input)).setText("羊肉");
		search.findViewById(R.id.restaurant_list_search_search_button).performClick();
		// A search by dish name finds the one restaurant that serves it.
		List<View> rows = rows(search.findViewById(R.id.pull_refresh_list), 1);
		assertEquals("东来顺涮肉", Screens.text(rows.get(0), R.id.xres_name));
		assertEquals(View.GONE, search.findViewById(R.id.restaurant_list_search_hotkey_panel).getVisibility());
	}

	@Test
	public void takeoutSearchFindsTheShopsThatDeliver() {
		TakeoutSearchActivity search = Robolectric.buildActivity(TakeoutSearchActivity.class).setup().get();
		Screens.type(search, R.id.et_input, "汉堡");
		Screens.click(search, R.id.btn_search);
		// The takeout search finds only one delivering shop for the typed word.
		List<View> rows = rows(search.findViewById(R.id.kdd_list), 1);
		assertEquals("快乐汉堡", Screens.text(rows.get(0), R.id.xres_name));
	}

	@Test
	public void favouritesListTheUsersCollectedRestaurants() {
		// Only this test signs in, since favourites belong to a signed-in user.
		Screens.signIn();
		UserCollectListActivity favourites = Robolectric.buildActivity(UserCollectListActivity.class).setup().get();
		List<View> rows = rows(UserCollectListActivity.getListView(favourites), 1);
		assertEquals("东来顺涮肉", Screens.text(rows.get(0), R.id.xres_name));
	}
}
