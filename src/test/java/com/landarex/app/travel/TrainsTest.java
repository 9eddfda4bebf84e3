/*
 * Covers the train flow: the day's trains and the next day's, a train's seats, the order form with
 * a picked passenger, the hand-off to payment, the user's train orders, the station picker, and
 * adding a passenger whose identity number is checked. pickPassenger is static and
 * package-visible, and HotelsTest uses it for its booking form too. A new StandInServer is started
 * before each test, and tests that book or add a passenger sign in first.
 */
package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.train.TrainAddPersonActivity;
import com.landarex.app.train.TrainListActivity;
import com.landarex.app.train.TrainOrderSelectSeatActivity;
import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.train.TrainSelectCityActivity;
import com.landarex.app.type.Person;
import com.landarex.app.user.UserMyOrderActivity;
import com.landarex.app.user.UserOrderTrainListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.StandInServer;

/** Trains: search the day's trains, add a passenger whose identity number is checked. */
@RunWith(RobolectricTestRunner.class)
public class TrainsTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	/** Picks the user's passenger on the passenger list that the form opens from the view. */
	static void pickPassenger(Activity form, int viewId) {
		// The picker is opened by clicking viewId on the form, so it returns its choice to that
		// form.
		TrainPersonListActivity persons = Screens.open(form, viewId, TrainPersonListActivity.class);
		LinearLayout people = persons.findViewById(R.id.person_list_layout);
		// The signed-in user has exactly one saved passenger, so row 0 is that passenger; belayout
		// selects it and confirm_btn returns it.
		Wait.until(() -> people.getChildCount() == 1);
		people.getChildAt(0).findViewById(R.id.belayout).performClick();
		Screens.click(persons, R.id.confirm_btn);
	}

	/**
	 * The day lists three trains with G1 first; going back from today is refused with a toast,
	 * while the next day changes currentDate and loads three trains again.
	 */
	@Test
	public void searchListsTheTrainsOfTheDayAndOfTheNext() {
		TrainSearchActivity search = Robolectric.buildActivity(TrainSearchActivity.class).setup().get();
		TrainListActivity list = Screens.open(search, R.id.confirm_btn, TrainListActivity.class);
		LinearLayout trains = list.findViewById(R.id.train_list_layout);
		Wait.until(() -> trains.getChildCount() > 0);
		assertEquals(3, trains.getChildCount());
		assertEquals("G1", Screens.text(trains.getChildAt(0), R.id.train_item_id));

		// Read before the clicks, so the later compare shows that next_day moved the date.
		String today = list.currentDate;
		list.findViewById(R.id.previous_day).performClick();
		assertEquals("抱歉，不可以选择过期日期！", ShadowToast.getTextOfLatestToast());
		list.findViewById(R.id.next_day).performClick();
		assertNotEquals(today, list.currentDate);
		// The count is waited for again because the next day's trains are loaded anew.
		Wait.until(() -> trains.getChildCount() == 3);
	}

	/** The seats of the day's first train, as its row in the list opens them. */
	private TrainOrderSelectSeatActivity firstTrainsSeats() {
		TrainListActivity list = Screens.open(Robolectric.buildActivity(TrainSearchActivity.class).setup().get(), R.id.confirm_btn, TrainListActivity.class);
		LinearLayout trains = list.findViewById(R.id.train_list_layout);
		Wait.until(() -> trains.getChildCount() > 0);
		trains.getChildAt(0).performClick();
		TrainOrderSelectSeatActivity seats = Screens.start(list, TrainOrderSelectSeatActivity.class);
		LinearLayout seatRows = seats.findViewById(R.id.selectBtn);
		// The seat rows fill in the background, so the helper returns only once at least one is
		// shown.
		Wait.until(() -> seatRows.getChildCount() > 0);
		return seats;
	}

	/**
	 * Buying the first seat of G1 for the picked passenger starts TrainPayActivity with the
	 * OrderId stored in travel_orders; the user's train orders then list it as 待支付.
	 */
	@Test
	public void aSeatOfATrainIsOrderedForThePassengerAndGoesToPayment() {
		Screens.signIn();
		TrainOrderSelectSeatActivity seats = firstTrainsSeats();
		LinearLayout seatRows = seats.findViewById(R.id.selectBtn);
		seatRows.getChildAt(0).findViewById(R.id.buybbtn).performClick();
		TrainOrderWriteActivity write = Robolectric.buildActivity(TrainOrderWriteActivity.class,
				Screens.waitForStart(seats, TrainOrderWriteActivity.class)).setup().get();

		pickPassenger(write, R.id.passengerLayout);
		Wait.until(() -> ((LinearLayout) write.findViewById(R.id.passengers)).getChildCount() == 1);
		Screens.type(write, R.id.ContactPersonEdit, "王小明");
		Screens.type(write, R.id.seatPhoneEdit, "13800000000");
		Screens.click(write, R.id.payButton);
		Intent pay = Screens.waitForStart(write, TrainPayActivity.class);
		// The pay screen receives the number of the only stored order, so payment is tied to that
		// booking.
		assertEquals(server.store.list("travel_orders").get(0).getAsJsonObject().get("OrderId").getAsString(), pay.getStringExtra("orderId"));

		// my train orders show it
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class).setup().get();
		PullToRefreshListView rows = Screens.open(menu, R.id.llayoutTrain, UserOrderTrainListActivity.class).findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(rows).size() == 1);
		// The row title ends with the train number after a space.
		assertTrue(Screens.text(Screens.rows(rows).get(0), R.id.textName).endsWith(" G1"));
		assertEquals("待支付", Screens.text(Screens.rows(rows).get(0), R.id.textState));
	}

	/**
	 * The seat's Price is set to "0" only after the seats are on screen, so the buy click gets the
	 * sold-out toast and the loading dialog is closed again.
	 */
	@Test
	public void aSeatSoldOutSinceTheListShowedItEndsTheLoading() {
		LinearLayout seatRows = firstTrainsSeats().findViewById(R.id.selectBtn);
		server.store.find("trains", "TrainID", "G1").getAsJsonArray("SeatList").get(0).getAsJsonObject().addProperty("Price", "0");
		seatRows.getChildAt(0).findViewById(R.id.buybbtn).performClick();
		Screens.waitForToast("没票了亲，下手慢了，请刷新");
		// The latest dialog is the loading one opened by the click, and it must not stay up after
		// the toast.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aStationPickedInTheListBecomesTheDeparture() {
		TrainSearchActivity search = Robolectric.buildActivity(TrainSearchActivity.class).setup().get();
		TrainSelectCityActivity stations = Screens.open(search, R.id.from_city_text, TrainSelectCityActivity.class);
		PullToRefreshListView list = stations.findViewById(R.id.city_list);
		Wait.until(() -> Screens.rows(list).size() > 0);
		// Some rows lack hotel_fir_citysdfgg, so rows are checked for it first; only the 广州 row
		// gets its check clicked.
		for (View row : Screens.rows(list)) {
			if (row.findViewById(R.id.hotel_fir_citysdfgg) != null && "广州".equals(Screens.text(row, R.id.hotel_fir_citysdfgg))) {
				row.findViewById(R.id.hotel_list_email_checked_city).performClick();
			}
		}
		Wait.until(() -> "广州".equals(Screens.text(search, R.id.from_city_text)));
	}

	/**
	 * The picker opens with an empty personlist and zhu 1, and lists the one saved passenger. An
	 * invalid identity number is refused; the valid one is stored as 李四 and the add screen closes.
	 */
	@Test
	public void aPassengerIsAddedOnlyWithAValidIdentityNumber() {
		Screens.signIn();
		Intent picker = new Intent().putExtra("personlist", new ArrayList<Person>()).putExtra("zhu", 1);
		TrainPersonListActivity persons = Robolectric.buildActivity(TrainPersonListActivity.class, picker).setup().get();
		LinearLayout rows = persons.findViewById(R.id.person_list_layout);
		Wait.until(() -> rows.getChildCount() == 1);

		TrainAddPersonActivity add = Screens.open(persons, R.id.add_person_layout, TrainAddPersonActivity.class);
		Screens.type(add, R.id.person_name_edit, "李四");
		Screens.type(add, R.id.person_phone_edit, "13900000000");
		// Differs from the accepted number only in the last digit, and is refused.
		Screens.type(add, R.id.person_idcard_edit, "110105194912310021");
		add.findViewById(R.id.confirm_btn).performClick();
		assertNotEquals("添加成功", ShadowToast.getTextOfLatestToast());
		// viators still holds only the one passenger listed before, so the refused entry was not
		// stored.
		assertEquals(1, server.store.list("viators").size());

		Screens.type(add, R.id.person_idcard_edit, "110105194912310046");
		add.findViewById(R.id.confirm_btn).performClick();
		// The add screen closes once the save is done, so the toast and the stored row are checked
		// after it.
		Wait.until(add::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertEquals("李四", server.store.find("viators", "card_no", "110105194912310046").get("name").getAsString());
	}
}
