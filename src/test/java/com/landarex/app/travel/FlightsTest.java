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
import com.landarex.app.flights.FlightsGoListActivity;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.flights.FlightsSearchActivity;
import com.landarex.app.flights.FlightsSelectSeatActivity;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.Person;
import com.landarex.app.widget.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

import server.StandInServer;

/** Flights: search the day's flights from Beijing to Shanghai, choose a cabin, book it. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	@Test
	public void searchListsTheFlightsAndTheirCabins() {
		FlightsSearchActivity search = Robolectric.buildActivity(FlightsSearchActivity.class).setup().get();
		FlightsGoListActivity list = Trips.open(search, R.id.confirm_btn, FlightsGoListActivity.class);
		PullToRefreshListView view = list.findViewById(R.id.listView);
		Trips.until(() -> Trips.rows(view).size() > 0);
		assertEquals(2, Trips.rows(view).size());
		View first = Trips.rows(view).get(0);
		assertEquals("中国国际航空 CA1501", Trips.text(first, R.id.flights_item_company));
		assertEquals("08:30", Trips.text(first, R.id.flights_item_offtime));

		first.findViewById(R.id.flights_item_layout).performClick();
		FlightsSelectSeatActivity seats = Trips.start(list, FlightsSelectSeatActivity.class);
		LinearLayout cabins = seats.findViewById(R.id.seat_content);
		assertEquals(2, cabins.getChildCount());
		assertEquals("已售完", Trips.text(cabins.getChildAt(1), R.id.recommondCount));
	}

	/** The order form as the cabin list opens it for a cabin of CA1501 today. */
	private FlightsGoWriteActivity write(String cabin, String cabinName) {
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
		Trips.signIn();
		FlightsGoWriteActivity write = write("Y", "经济舱");
		Trips.until(() -> write.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
		assertEquals("￥1220.0", Trips.text(write, R.id.flight_price));

		ArrayList<Person> passengers = new ArrayList<Person>();
		passengers.add(new Person(1, 1, "王小明", "11010519491231002X", true));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("train.person.list").putExtra("personlist", passengers));
		Trips.until(() -> "￥1270.0".equals(Trips.text(write, R.id.textmonty)));
		Trips.type(write, R.id.nameInput, "王小明");
		Trips.type(write, R.id.phoneInput, "13800000000");
		write.findViewById(R.id.nextButton).performClick();
		Trips.until(() -> shadowOf(write).peekNextStartedActivity() != null);

		Intent pay = shadowOf(write).getNextStartedActivity();
		assertEquals(TrainPayActivity.class.getName(), pay.getComponent().getClassName());
		JsonObject order = server.store.list("travel_orders").get(0).getAsJsonObject();
		assertEquals(order.get("OrderId").getAsString(), pay.getStringExtra("orderId"));
		assertTrue(pay.getStringExtra("payXml").contains(order.get("OrderId").getAsString()));
		JsonObject cabin = server.store.find("flights", "FlightNo", "CA1501").getAsJsonArray("cabins").get(0).getAsJsonObject();
		assertEquals("8", cabin.get("TicketCount").getAsString());
	}

	@Test
	public void aSoldOutCabinClosesTheForm() {
		FlightsGoWriteActivity write = write("F", "头等舱");
		Trips.until(write::isFinishing);
		assertEquals("该舱位已售完，请重新选择", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anOrderNeedsAPassenger() {
		Trips.signIn();
		FlightsGoWriteActivity write = write("Y", "经济舱");
		Trips.until(() -> write.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
		write.findViewById(R.id.nextButton).performClick();
		assertEquals("请至少选择一名乘机人", ShadowToast.getTextOfLatestToast());
	}
}
