/*
 * Runs the hotel flow against StandInServer: the search screen with its located city, star, price
 * and city filters, the hotel list, a hotel's rooms, the booking form, and then the user's hotel
 * orders and payment. search() returns only after the located city is shown, and list() only after
 * the title holds the count, so the tests never read screens that are still loading. A new server
 * is started before each test, so store edits in one test do not reach another.
 */
package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.hotels.HotelMoneySelectActivity;
import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.hotels.HotelSelectCityActivity;
import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.hotels.HotelsListActivity;
import com.landarex.app.hotels.HotelStarSelectActivity;
import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.user.UserOrderHotelListActivity;
import com.landarex.app.user.UserOrderHotelViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Hotels: search a city's hotels, open one, book a room. */
@RunWith(RobolectricTestRunner.class)
public class HotelsTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	/** The search screen as the home tab opens it, once it has located the city. */
	private HotelsSearchActivity search() {
		HotelsSearchActivity search = Robolectric.buildActivity(HotelsSearchActivity.class).setup().get();
		// Tests act on the search screen only once the located 北京 is in the city field.
		Wait.until(() -> "北京".equals(Screens.text(search, R.id.hotel_city_text)));
		return search;
	}

	private PullToRefreshListView list(HotelsListActivity list) {
		PullToRefreshListView view = list.findViewById(R.id.listview);
		// The title holds 共 only once the count has been filled in, as in 酒店列表(共3家), so waiting
		// for it means the rows are in.
		Wait.until(() -> Screens.text(list, R.id.textNavbarTitle).contains("共"));
		return view;
	}

	/**
	 * With no filters, the located city has three hotels, and the title counts the same three.
	 */
	@Test
	public void searchListsTheHotelsOfTheLocatedCity() {
		HotelsListActivity list = Screens.open(search(), R.id.confirm_btn, HotelsListActivity.class);
		assertEquals(3, Screens.rows(list(list)).size());
		assertEquals("酒店列表(共3家)", Screens.text(list, R.id.textNavbarTitle));
	}

	@Test
	public void starAndPriceNarrowTheSearch() {
		HotelsSearchActivity search = search();
		// Star llayout4 and price row hotel_money_3_row narrow the three hotels to one, 北京国贸商务酒店.
		Screens.open(search, R.id.hotel_star_layout, HotelStarSelectActivity.class).findViewById(R.id.llayout4).performClick();
		Screens.open(search, R.id.hotel_money_layout, HotelMoneySelectActivity.class).findViewById(R.id.hotel_money_3_row).performClick();
		// Waiting for the price label makes sure the choice has reached the search screen before
		// the search is run.
		Wait.until(() -> "¥451-¥600".equals(Screens.text(search, R.id.hotel_money_text)));
		HotelsListActivity list = Screens.open(search, R.id.confirm_btn, HotelsListActivity.class);
		assertEquals("北京国贸商务酒店", Screens.text(Screens.rows(list(list)).get(0), R.id.hotel_item_name));
		assertEquals("酒店列表(共1家)", Screens.text(list, R.id.textNavbarTitle));
	}

	/**
	 * Typing 上海 and searching leaves two rows in the picker; checking the row at index 1 sets 上海
	 * on the search screen, and its search lists 上海外滩江景酒店 first.
	 */
	@Test
	public void aCityFoundInThePickerIsSearched() {
		HotelsSearchActivity search = search();
		HotelSelectCityActivity cities = Screens.open(search, R.id.hotel_city_layout, HotelSelectCityActivity.class);
		PullToRefreshListView rows = cities.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(rows).size() > 0);
		Screens.type(cities, R.id.editSearch, "上海");
		Screens.click(cities, R.id.btn_search);
		assertEquals(2, Screens.rows(rows).size());
		Screens.rows(rows).get(1).findViewById(R.id.hotel_list_email_checked_city).performClick();
		Wait.until(() -> "上海".equals(Screens.text(search, R.id.hotel_city_text)));
		HotelsListActivity list = Screens.open(search, R.id.confirm_btn, HotelsListActivity.class);
		assertEquals("上海外滩江景酒店", Screens.text(Screens.rows(list(list)).get(0), R.id.hotel_item_name));
	}

	/**
	 * The "to.setback" broadcast sets the check-out to 2000-01-01, before the check-in, so
	 * searching only toasts and starts no list (Screens.next is null).
	 */
	@Test
	public void aCheckOutBeforeTheCheckInIsRefused() {
		HotelsSearchActivity search = search();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("to.setback").putExtra("time", "2000-01-01").putExtra("dayweek", "周六"));
		Wait.until(() -> Screens.text(search, R.id.hotel_end_text).startsWith("2000"));
		search.findViewById(R.id.confirm_btn).performClick();
		assertEquals("离店时间需在入住时间之后", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(search));
	}

	/**
	 * Emptying the plans of room 10102 before the search leaves the first hotel with one room
	 * shown, against the two shown in the booking test.
	 */
	@Test
	public void aRoomWithoutPricePlansIsLeftOut() {
		server.store.find("hotel_rooms", "rid", "10102").add("plans", new JsonArray());
		HotelsListActivity list = Screens.open(search(), R.id.confirm_btn, HotelsListActivity.class);
		Screens.rows(list(list)).get(0).performClick();
		HotelReservationActivity hotel = Screens.start(list, HotelReservationActivity.class);
		LinearLayout rooms = hotel.findViewById(R.id.room_container);
		Wait.until(() -> rooms.getChildCount() > 0);
		// The wait is for any room, and then exactly one must be there.
		assertEquals(1, rooms.getChildCount());
	}

	/**
	 * Signed in, the first hotel's first room is booked for the picked guest with phone
	 * 13800000000; the order lands in travel_orders and shows in the user's hotel orders, whose
	 * pay screen is then tried with Alipay.
	 */
	@Test
	public void bookingARoomPlacesAnOrderThatMyHotelOrdersShow() {
		Screens.signIn();
		HotelsListActivity list = Screens.open(search(), R.id.confirm_btn, HotelsListActivity.class);
		Screens.rows(list(list)).get(0).performClick();
		HotelReservationActivity hotel = Screens.start(list, HotelReservationActivity.class);
		LinearLayout rooms = hotel.findViewById(R.id.room_container);
		Wait.until(() -> rooms.getChildCount() > 0 && "北京王府井大饭店".equals(Screens.text(hotel, R.id.hotel_info4)));
		assertEquals(2, rooms.getChildCount());
		rooms.getChildAt(0).findViewById(R.id.btn_sub).performClick();
		HotelResevationWriteActivity write = Screens.start(hotel, HotelResevationWriteActivity.class);
		Wait.until(() -> write.findViewById(R.id.mScrollView).getVisibility() == View.VISIBLE);

		// the guest picked on the passenger list
		TrainsTest.pickPassenger(write, R.id.llayout_add);
		Wait.until(() -> ((LinearLayout) write.findViewById(R.id.llayout_p)).getChildCount() == 1);
		Screens.type(write, R.id.editp, "13800000000");
		write.findViewById(R.id.btnSub).performClick();
		// A started activity marks the submit as done, so travel_orders is read only after that.
		Wait.until(() -> shadowOf(write).peekNextStartedActivity() != null);
		JsonObject order = server.store.list("travel_orders").get(0).getAsJsonObject();
		// passenger holds each guest name followed by a comma, so one guest gives "王小明,".
		assertEquals("王小明,", order.get("passenger").getAsString());
		assertEquals("688.0", order.get("amount").getAsString());

		UserOrderHotelListActivity orders = Screens.start(write, UserOrderHotelListActivity.class);
		PullToRefreshListView rows = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(rows).size() == 1);
		Screens.rows(rows).get(0).performClick();
		UserOrderHotelViewActivity view = Screens.start(orders, UserOrderHotelViewActivity.class);
		assertEquals("北京王府井大饭店", Screens.text(view, R.id.textName));

		// 去支付, then 确认支付 with Alipay, which answers unpaid
		Screens.click(view, R.id.btnPay);
		TrainPayActivity pay = Robolectric.buildActivity(TrainPayActivity.class, Screens.waitForStart(view, TrainPayActivity.class)).setup().get();
		Screens.click(pay, R.id.zhifub_pay);
		// The static lastClickTime is set back to 0 between the method click and the buy click.
		TrainPayActivity.lastClickTime = 0;
		Screens.click(pay, R.id.buybbtn);
		Screens.waitForToast("支付失败");
	}
}
