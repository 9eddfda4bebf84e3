/*
 * Robolectric tests of the domestic and international flight screens against the server that
 * StandInServer.start returns. They cover search and cabin choice, booking a cabin through to
 * payment and the order lists, the city pickers, flight status lookup and international
 * passengers. The server is kept in a field so tests can read its store, such as travel_orders and
 * flights, after the screens write to it. write builds the domestic order form as the cabin list
 * would open it; most other tests start from FlightsSearchActivity and follow each screen the taps
 * open.
 */
package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.flights.FlightsAddPersonActivity;
import com.landarex.app.flights.FlightsChangeActivity;
import com.landarex.app.flights.FlightsGoListActivity;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.flights.FlightsInCityActivity;
import com.landarex.app.flights.FlightsInGoWriteActivity;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.flights.FlightsSearchActivity;
import com.landarex.app.flights.FlightsSelectCityActivity;
import com.landarex.app.flights.FlightsSelectSeatActivity;
import com.landarex.app.flights.flights_c_info;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.user.UserMyOrderActivity;
import com.landarex.app.user.UserOrderFligthsListActivity;
import com.landarex.app.user.UserOrderFligthsViewActivity;
import com.landarex.app.user.UserOrderInFligthsViewActivity;
import com.landarex.app.widget.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import server.StandInServer;

/** Flights: search the day's flights from Beijing to Shanghai, choose a cabin, book it. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTest {
	/**
	 * Set by every setUp; the tests read server.store to match screen text against stored orders
	 * and cabins.
	 */
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	@Test
	public void searchListsTheFlightsAndTheirCabins() {
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		FlightsGoListActivity list = Screens.open(search, R.id.confirm_btn, FlightsGoListActivity.class);
		PullToRefreshListView view = list.findViewById(R.id.listView);
		// Rows arrive from the server, so the test waits for any before it asserts the exact count
		// of two flights, the first being CA1501 at 08:30.
		Wait.until(() -> Screens.rows(view).size() > 0);
		assertEquals(2, Screens.rows(view).size());
		View first = Screens.rows(view).get(0);
		assertEquals("中国国际航空 CA1501", Screens.text(first, R.id.flights_item_company));
		assertEquals("08:30", Screens.text(first, R.id.flights_item_offtime));

		first.findViewById(R.id.flights_item_layout).performClick();
		// Tapping a flight opens its cabins; the second of the two cabins is shown as sold out
		// (已售完).
		FlightsSelectSeatActivity seats = Screens.start(list, FlightsSelectSeatActivity.class);
		LinearLayout cabins = seats.findViewById(R.id.seat_content);
		assertEquals(2, cabins.getChildCount());
		assertEquals("已售完", Screens.text(cabins.getChildAt(1), R.id.recommondCount));
	}

	/** The order form as the cabin list opens it for a cabin of CA1501 today. */
	private FlightsGoWriteActivity write(String cabin, String cabinName) {
		// The date is today's, formatted by TimeUtil.formatDayTime. money is 1240 and oil is 50.0,
		// and type2 joins the name and the code, for example 经济舱 plus Y gives 经济舱Y.
		Intent intent = new Intent().putExtra("code1", "BJS").putExtra("code2", "SHB")
				.putExtra("time", TimeUtil.formatDayTime(new Date().getTime())).putExtra("timeweek", "周一")
				.putExtra("adr1", "北京").putExtra("adr2", "上海").putExtra("flino", "CA1501").putExtra("airLineCode", "CA")
				.putExtra("offtime", "08:30").putExtra("arrtime", "10:45").putExtra("money", "1240").putExtra("company", "中国国际航空")
				.putExtra("nadr1", "首都机场T3").putExtra("nadr2", "虹桥机场T2").putExtra("type", "CA1501 | 空客330(大)")
				.putExtra("Cabin", cabin).putExtra("CabinName", cabinName).putExtra("oil", 50.0).putExtra("IsSpe", "0")
				.putExtra("UserRate", "0").putExtra("type2", cabinName + cabin).putExtra("back", 0);
		return Robolectric.buildActivity(FlightsGoWriteActivity.class, intent).setup().get();
	}

	@Test
	public void bookingTheCabinOrdersTicketsAndOpensPayment() {
		Screens.signIn();
		FlightsGoWriteActivity write = write("Y", "经济舱");
		// The form shows its scrollView only once the cabin data has loaded, so booking starts
		// after that.
		Wait.until(() -> write.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
		// The shown fare is ￥1220.0 although the intent's money is 1240, so the form does not show
		// that extra as it is.
		assertEquals("￥1220.0", Screens.text(write, R.id.flight_price));

		// the passenger picked on the passenger list
		TrainsTest.pickPassenger(write, R.id.passager_add);
		// With one passenger the total is the 1220.0 fare plus the 50.0 passed as oil, giving
		// ￥1270.0.
		Wait.until(() -> "￥1270.0".equals(Screens.text(write, R.id.textmonty)));
		Screens.type(write, R.id.nameInput, "王小明");
		Screens.type(write, R.id.phoneInput, "13800000000");
		write.findViewById(R.id.nextButton).performClick();
		// Placing the order is asynchronous, so the test waits until the form has started its next
		// screen.
		Wait.until(() -> shadowOf(write).peekNextStartedActivity() != null);

		Intent pay = Screens.next(write);
		assertEquals(TrainPayActivity.class.getName(), pay.getComponent().getClassName());
		JsonObject order = server.store.list("travel_orders").get(0).getAsJsonObject();
		// The payment screen gets the stored order's OrderId both as orderId and inside payXml.
		assertEquals(order.get("OrderId").getAsString(), pay.getStringExtra("orderId"));
		assertTrue(pay.getStringExtra("payXml").contains(order.get("OrderId").getAsString()));
		JsonObject cabin = server.store.find("flights", "FlightNo", "CA1501").getAsJsonArray("cabins").get(0).getAsJsonObject();
		// After one ticket is booked, the stored first cabin of CA1501 must report TicketCount
		// "8".
		assertEquals("8", cabin.get("TicketCount").getAsString());

		// my flight orders show it
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class).setup().get();
		UserOrderFligthsListActivity orders = Screens.open(menu, R.id.llayoutFlights, UserOrderFligthsListActivity.class);
		PullToRefreshListView rows = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(rows).size() == 1);
		// The only row of my flight orders is headed 订单号： (order number) followed by the stored
		// OrderId.
		assertEquals("订单号：" + order.get("OrderId").getAsString(), Screens.text(Screens.rows(rows).get(0), R.id.order_flights_no));
		// the row opens the order's detail
		Screens.rows(rows).get(0).performClick();
		UserOrderFligthsViewActivity view = Screens.start(orders, UserOrderFligthsViewActivity.class);
		// The detail title joins the two airport names from nadr1 and nadr2 with 至, then adds the
		// flight number; the arrival time 10:45 matches arrtime.
		assertEquals("首都机场T3 至 虹桥机场T2 CA1501", Screens.text(view, R.id.textName));
		assertEquals("10:45", Screens.text(view, R.id.textTime2));
		assertEquals(order.get("OrderId").getAsString(), UserOrderFligthsViewActivity.getOrder(view).getOrderNo());
	}

	@Test
	public void aSoldOutCabinClosesTheForm() {
		FlightsGoWriteActivity write = write("F", "头等舱");
		// The F cabin is the sold-out one, so the form closes itself with a toast asking for
		// another cabin; this test needs no sign-in.
		Wait.until(write::isFinishing);
		assertEquals("该舱位已售完，请重新选择", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anOrderNeedsAPassenger() {
		Screens.signIn();
		FlightsGoWriteActivity write = write("Y", "经济舱");
		Wait.until(() -> write.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
		write.findViewById(R.id.nextButton).performClick();
		// The toast is asserted right after the tap without waiting, so the passenger check runs
		// on the tap itself.
		assertEquals("请至少选择一名乘机人", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCityFoundInTheListBecomesTheDeparture() {
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		FlightsSelectCityActivity cities = Screens.open(search, R.id.from_city_text, FlightsSelectCityActivity.class);
		PullToRefreshListView list = cities.findViewById(R.id.listView);
		Wait.until(() -> Screens.rows(list).size() > 0);
		Screens.type(cities, R.id.search_edit, "杭州");
		Screens.click(cities, R.id.search_btn);
		// The search is also checked without waiting: 杭州 yields two rows, and the test picks the
		// second.
		assertEquals(2, Screens.rows(list).size());
		Screens.rows(list).get(1).findViewById(R.id.hotel_list_email_checked_city).performClick();
		Wait.until(() -> "杭州".equals(Screens.text(search, R.id.from_city_text)));
		// The chosen city's code, HGH, travels to the flight list as code1.
		assertEquals("HGH", Screens.open(search, R.id.confirm_btn, FlightsGoListActivity.class).getIntent().getStringExtra("code1"));
	}

	@Test
	public void anInternationalCityFoundOnTheServerBecomesTheDestination() {
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		Screens.click(search, R.id.flights_tab_out);
		FlightsInCityActivity cities = Screens.open(search, R.id.to_city_text, FlightsInCityActivity.class);
		PullToRefreshListView list = cities.findViewById(R.id.lv_city);
		// The international list opens with five cities; the tokyo search goes to the server, so
		// the test waits for its single row.
		Wait.until(() -> Screens.rows(list).size() == 5);
		Screens.type(cities, R.id.et_look, "tokyo");
		Screens.click(cities, R.id.bt_look);
		Wait.until(() -> Screens.rows(list).size() == 1);
		Screens.rows(list).get(0).findViewById(R.id.incity_layout).performClick();
		Wait.until(() -> "东京".equals(Screens.text(search, R.id.to_city_text)));
		// On the international tab the confirm button opens FlightsInGoWriteActivity, which
		// receives the destination code TYO as code2.
		assertEquals("TYO", Screens.open(search, R.id.confirm_btn, FlightsInGoWriteActivity.class).getIntent().getStringExtra("code2"));
	}

	@Test
	public void aFlightsStatusIsFoundByItsNumber() {
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		FlightsChangeActivity status = Screens.open(search, R.id.flights_change_text, FlightsChangeActivity.class);
		// A lowercase flight number still finds CA1501.
		Screens.type(status, R.id.flights_change_no, "ca1501");
		Screens.click(status, R.id.confirm_btn);
		Wait.until(() -> Screens.children(status, R.id.flights_change_result).size() == 1);
		Screens.children(status, R.id.flights_change_result).get(0).performClick();
		flights_c_info info = Screens.start(status, flights_c_info.class);
		assertEquals("CA1501", Screens.text(info, R.id.headertitle));
		assertEquals("08:30", Screens.text(info, R.id.oTime));
		// The detail shows the planned 08:30, the status 到达 (arrived) and a second time of 08:42.
		assertEquals("到达", Screens.text(info, R.id.nowInfo));
		assertEquals("08:42", Screens.text(info, R.id.oTime2));
	}

	@Test
	public void theStatusScreenOfTheInternationalTabGetsItsCities() {
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		Screens.click(search, R.id.flights_tab_out);
		FlightsChangeActivity status = Screens.open(search, R.id.flights_change_text, FlightsChangeActivity.class);
		// Opened from the international tab, the status screen starts with the route 北京 - 香港 and
		// code2 HKG.
		assertEquals("北京 - 香港", Screens.text(status, R.id.flights_change_route));
		assertEquals("HKG", FlightsChangeActivity.getCode2(status));
	}

	@Test
	public void aNewInternationalPassengerInPinyinJoinsTheList() {
		Screens.signIn();
		FlightsInPersonListActivity persons = Robolectric.buildActivity(FlightsInPersonListActivity.class).setup().get();
		Wait.until(() -> Screens.children(persons, R.id.person_layout).size() == 1);
		FlightsAddPersonActivity add = Screens.open(persons, R.id.person_add_layout, FlightsAddPersonActivity.class);
		Screens.type(add, R.id.person_name_edit, "李四");
		Screens.type(add, R.id.person_birth_edit, "1992-02-02");
		Screens.type(add, R.id.person_card_no_edit, "E87654321");
		Screens.type(add, R.id.person_valid_edit, "2031-01-01");
		Screens.click(add, R.id.confirm_btn);
		// A name in Chinese characters is rejected with a toast asking for a pinyin name written
		// as SURNAME/GIVEN.
		assertEquals("请按“姓/名”填写拼音姓名，如 ZHANG/SAN", ShadowToast.getTextOfLatestToast());
		Screens.type(add, R.id.person_name_edit, "li/si");
		Screens.click(add, R.id.confirm_btn);
		Wait.until(() -> Screens.children(persons, R.id.person_layout).size() == 2);
		// Lowercase li/si is accepted and listed upper-cased as LI/SI, after the one passenger
		// already there.
		assertEquals("LI/SI", Screens.text(Screens.children(persons, R.id.person_layout).get(1), R.id.textname));
	}

	@Test
	public void anInternationalRequestIsPlacedAndMyFlightOrdersListIt() {
		Screens.signIn();
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		Screens.click(search, R.id.flights_tab_out);
		FlightsInGoWriteActivity write = Screens.open(search, R.id.confirm_btn, FlightsInGoWriteActivity.class);
		FlightsInPersonListActivity persons = Screens.open(write, R.id.passager_add, FlightsInPersonListActivity.class);
		Wait.until(() -> Screens.children(persons, R.id.person_layout).size() == 1);
		// Selecting the existing passenger and confirming sends the name WANG/XIAOMING back to the
		// form.
		Screens.children(persons, R.id.person_layout).get(0).findViewById(R.id.llayout).performClick();
		Screens.click(persons, R.id.confirm_btn);
		Wait.until(() -> "WANG/XIAOMING".equals(Screens.text(write, R.id.persons_text)));
		Screens.type(write, R.id.nameInput, "王小明");
		Screens.type(write, R.id.phoneInput, "13800000000");
		Screens.click(write, R.id.confirm_btn);
		// A placed request shows success_layout on the form itself.
		Wait.until(() -> write.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);

		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class).setup().get();
		UserOrderFligthsListActivity orders = Screens.open(menu, R.id.llayoutFlights, UserOrderFligthsListActivity.class);
		// International orders sit on the second tab, in listview2.
		Screens.click(orders, R.id.btnTab2);
		PullToRefreshListView rows = orders.findViewById(R.id.listview2);
		Wait.until(() -> Screens.rows(rows).size() == 1);
		assertEquals("北京 - 香港", Screens.text(Screens.rows(rows).get(0), R.id.order_flights_route));
		Screens.rows(rows).get(0).performClick();
		Intent view = Screens.next(orders);
		assertEquals(UserOrderInFligthsViewActivity.class.getName(), view.getComponent().getClassName());
		// The row opens UserOrderInFligthsViewActivity and passes the stored OrderId as id.
		assertEquals(server.store.list("travel_orders").get(0).getAsJsonObject().get("OrderId").getAsString(), view.getStringExtra("id"));
	}
}
