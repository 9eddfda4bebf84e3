package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.hotels.HotelsListActivity;
import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.type.Person;
import com.landarex.app.user.UserOrderHotelListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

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
		Trips.until(() -> "北京".equals(Trips.text(search, R.id.hotel_city_text)));
		return search;
	}

	private PullToRefreshListView list(HotelsListActivity list) {
		PullToRefreshListView view = list.findViewById(R.id.listview);
		Trips.until(() -> Trips.text(list, R.id.textNavbarTitle).contains("共"));
		return view;
	}

	@Test
	public void searchListsTheHotelsOfTheLocatedCity() {
		HotelsListActivity list = Trips.open(search(), R.id.confirm_btn, HotelsListActivity.class);
		assertEquals(3, Trips.rows(list(list)).size());
		assertEquals("酒店列表(共3家)", Trips.text(list, R.id.textNavbarTitle));
	}

	@Test
	public void starAndPriceNarrowTheSearch() {
		HotelsSearchActivity search = search();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("hotel.star").putExtra("star", 4));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("hotel.money").putExtra("money", 4));
		Trips.until(() -> "¥451-¥600".equals(Trips.text(search, R.id.hotel_money_text)));
		HotelsListActivity list = Trips.open(search, R.id.confirm_btn, HotelsListActivity.class);
		assertEquals("北京国贸商务酒店", Trips.text(Trips.rows(list(list)).get(0), R.id.hotel_item_name));
		assertEquals("酒店列表(共1家)", Trips.text(list, R.id.textNavbarTitle));
	}

	@Test
	public void aCheckOutBeforeTheCheckInIsRefused() {
		HotelsSearchActivity search = search();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("to.setback").putExtra("time", "2000-01-01").putExtra("dayweek", "周六"));
		Trips.until(() -> Trips.text(search, R.id.hotel_end_text).startsWith("2000"));
		search.findViewById(R.id.confirm_btn).performClick();
		assertEquals("离店时间需在入住时间之后", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());
	}

	@Test
	public void bookingARoomPlacesAnOrderForTheGuests() {
		Trips.signIn();
		// the hotel as its row in the hotel list opens it, for the dates the search stored
		search();
		Intent open = new Intent().putExtra("id", "101").putExtra("type", 1).putExtra("x", "116.417").putExtra("y", "39.915");
		HotelReservationActivity hotel = Robolectric.buildActivity(HotelReservationActivity.class, open).setup().get();
		LinearLayout rooms = hotel.findViewById(R.id.room_container);
		Trips.until(() -> rooms.getChildCount() > 0);
		assertEquals(2, rooms.getChildCount());
		rooms.getChildAt(0).findViewById(R.id.btn_sub).performClick();
		HotelResevationWriteActivity write = Trips.start(hotel, HotelResevationWriteActivity.class);
		Trips.until(() -> write.findViewById(R.id.mScrollView).getVisibility() == View.VISIBLE);

		// the guest picked in the passenger list
		ArrayList<Person> guests = new ArrayList<Person>();
		guests.add(new Person(1, 1, "王小明", "11010519491231002X", true));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("train.person.list").putExtra("personlist", guests));
		Trips.until(() -> ((LinearLayout) write.findViewById(R.id.llayout_p)).getChildCount() == 1);
		Trips.type(write, R.id.editp, "13800000000");
		write.findViewById(R.id.btnSub).performClick();
		Trips.until(() -> shadowOf(write).peekNextStartedActivity() != null);

		assertEquals(UserOrderHotelListActivity.class.getName(), shadowOf(write).getNextStartedActivity().getComponent().getClassName());
		JsonObject order = server.store.list("travel_orders").get(0).getAsJsonObject();
		assertEquals("北京王府井大饭店", order.get("hotelname").getAsString());
		assertEquals("王小明,", order.get("passenger").getAsString());
		assertEquals("688.0", order.get("amount").getAsString());
	}
}
