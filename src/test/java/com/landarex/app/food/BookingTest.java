/*
 * Books a table through the booking form, its time picker, table picker and dish menu, then checks
 * the stored order and its detail screen. Each test starts a fresh server and signs in. The
 * booking helper opens the form as a restaurant detail would; tomorrow picks the day after the
 * selected calendar cell; times opens the time picker the form starts. The full booking test goes
 * day, time, table, dishes, then name and phone, because the form refuses a table or a submit
 * before a time is chosen, as the last test checks.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;
import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.landarex.app.restaurant.TimeActivity;
import com.landarex.app.type.CalendarDaybean;
import com.landarex.app.user.UserOrderResViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import server.StandInServer;

/** Booking a table: day, time, table and dishes, then the order the user's list shows. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
	}

	/** The booking form as the restaurant detail opens it. */
	private ReservationActivity booking() {
		// Restaurant id "1" and its title, the extras the restaurant detail passes.
		Intent intent = new Intent().putExtra("id", "1").putExtra("title", "全聚德烤鸭店");
		ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
		// The form fills res_date once it is ready, so later steps wait for that first.
		Wait.until(() -> Screens.text(booking, R.id.res_date).length() > 0);
		return booking;
	}

	/** Picks tomorrow on the calendar. */
	private String tomorrow(ReservationActivity booking) {
		GridView calendar = booking.findViewById(R.id.res_calendar);
		// Walks the calendar adapter to the cell marked selected, today; the loop needs one
		// selected cell to stop.
		int today = 0;
		while (!((CalendarDaybean) calendar.getAdapter().getItem(today)).isSelect()) {
			today++;
		}
		// The next cell after the selected one is clicked as tomorrow.
		calendar.getAdapter().getView(today + 1, null, calendar).performClick();
		// The two are compared as strings; the wait ends when the form's order time sorts after
		// today's formatted text.
		Wait.until(() -> ReservationActivity.getOrderTime(booking).compareTo(Api.formatDayTime3(new Date().getTime())) > 0);
		return ReservationActivity.getOrderTime(booking);
	}

	private TimeActivity times(ReservationActivity booking) {
		booking.findViewById(R.id.res_time).performClick();
		// The click starts the time picker, and Screens.start can build it only once that start is
		// recorded.
		Wait.until(() -> shadowOf(booking).peekNextStartedActivity() != null);
		TimeActivity times = Screens.start(booking, TimeActivity.class);
		// time_grid3 holds the evening slots; its first child is the one that shows "18:00" on the
		// form.
		Wait.until(() -> Screens.children(times, R.id.time_grid3).size() > 0);
		return times;
	}

	@Test
	public void bookingATableMakesAnOrderOfTheDayTimeTableAndDishes() {
		ReservationActivity booking = booking();
		String day = tomorrow(booking);
		View dinner = Screens.children(times(booking), R.id.time_grid3).get(0);
		dinner.findViewById(R.id.time_b).performClick();
		Wait.until(() -> "18:00".equals(Screens.text(booking, R.id.res_time)));

		RestaurantSelectTableActivity tables = Screens.open(booking, R.id.res_table, RestaurantSelectTableActivity.class);
		// Three tables are listed; the second one (index 1) is picked and confirmed.
		Wait.until(() -> Screens.children(tables, R.id.table_list).size() == 3);
		Screens.children(tables, R.id.table_list).get(1).performClick();
		tables.findViewById(R.id.table_confirm).performClick();
		Wait.until(() -> Screens.text(booking, R.id.res_table).startsWith("座位：大厅4人桌"));
		// A chosen table makes the overlay with the dish button visible.
		assertEquals(View.VISIBLE, booking.findViewById(R.id.res_overlay).getVisibility());

		RestaurantSelectFoodActivity2 menu = Screens.open(booking, R.id.res_overlay_food, RestaurantSelectFoodActivity2.class);
		PullToRefreshListView dishes = menu.findViewById(R.id.listview);
		// Four dishes are listed; the menu_listitem_reduce click on the first leaves one serving
		// priced 198.0, as the check below shows.
		Wait.until(() -> Screens.rows(dishes).size() == 4);
		Screens.rows(dishes).get(0).findViewById(R.id.menu_listitem_reduce).performClick();
		// The confirm button reads the submit text only once a dish is picked.
		Wait.until(() -> "提交菜单".equals(Screens.text(menu, R.id.confirm_select)));
		RestaurantSelectFoodCommitActivity commit = Screens.open(menu, R.id.confirm_select, RestaurantSelectFoodCommitActivity.class);
		commit.findViewById(R.id.confirm_select).performClick();
		Wait.until(() -> "1份  198.0元".equals(Screens.text(booking, R.id.res_food)));
		// the pick also brings the booking form back to the front
		assertEquals(ReservationActivity.class.getName(), Screens.next(commit).getComponent().getClassName());

		((EditText) booking.findViewById(R.id.res_name)).setText("王小明");
		((EditText) booking.findViewById(R.id.res_phone)).setText("13800000000");
		booking.findViewById(R.id.res_submit).performClick();
		Wait.until(() -> shadowOf(booking).peekNextStartedActivity() != null);
		Intent order = Screens.next(booking);
		assertEquals(UserOrderResViewActivity.class.getName(), order.getComponent().getClassName());
		// The order id from the started intent keys the stored order, which keeps the chosen day
		// and slot.
		JsonObject stored = server.store.find("resOrders", "id", order.getStringExtra("id"));
		assertEquals(day, stored.get("day").getAsString());
		assertEquals("18:00", stored.get("slot").getAsString());

		UserOrderResViewActivity detail = Robolectric.buildActivity(UserOrderResViewActivity.class, order).setup().get();
		Wait.until(() -> detail.findViewById(R.id.llayoutContent).getVisibility() == View.VISIBLE);
		assertEquals("大厅4人桌", Screens.text(detail, R.id.textUnitNo));
		// The detail shows the dish total with a currency sign and two decimals.
		assertEquals("￥198.00", Screens.text(detail, R.id.textPrice));
		// One dish row for the one dish picked.
		assertEquals(1, Screens.children(detail, R.id.llayoutFoodsInfo).size());
	}

	@Test
	public void todaysTimesGoneByCanNotBePicked() {
		// isToday set with the current time, so slots that have already passed today are disabled.
		Intent intent = new Intent().putExtra("id", "1").putExtra("isToday", true).putExtra("select", "")
				.putExtra("time", new Date().getTime()).putExtra("ordertime", Api.formatDayTime3(new Date().getTime()));
		TimeActivity times = Robolectric.buildActivity(TimeActivity.class, intent).setup().get();
		Wait.until(() -> Screens.children(times, R.id.time_grid0).size() > 0);
		// Both sides are zero-padded 24-hour text, so string order is time order.
		String now = new java.text.SimpleDateFormat("HH:mm").format(new Date());
		View breakfast = Screens.children(times, R.id.time_grid0).get(0).findViewById(R.id.time_a);
		// The first breakfast slot is enabled only while now sorts before 08:00: at 07:59
		// compareTo is positive and the slot is enabled, while at 08:00 it is zero and the slot is
		// disabled.
		assertEquals("08:00".compareTo(now) > 0, breakfast.isEnabled());
	}

	@Test
	public void tablesAndTheOrderWaitForATime() {
		// Order count before the attempt, compared at the end to show nothing was stored.
		int orders = server.store.list("resOrders").size();
		ReservationActivity booking = booking();
		booking.findViewById(R.id.res_table).performClick();
		// Without a time the table click gives a toast asking for one.
		assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
		booking.findViewById(R.id.res_submit).performClick();
		assertEquals("请选择就餐时间！", ShadowToast.getTextOfLatestToast());
		// The refused submit starts no screen and, as the last check shows, stores no order.
		assertNull(shadowOf(booking).peekNextStartedActivity());
		assertEquals(orders, server.store.list("resOrders").size());
	}
}
