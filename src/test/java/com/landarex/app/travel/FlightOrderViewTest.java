/*
 * Checks the pay button of the flight order view. view() inserts an order for user 1 into
 * travel_orders with the given OrderState, and builds the view with the extras the booking passes.
 * An order in the 待支付 state starts TrainPayActivity with its number and amount; an 已出票 order only
 * toasts and closes.
 */
package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.user.UserOrderFligthsViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The flight order view: a booked order that waits for payment goes to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderViewTest {
	/**
	 * Kept from setUp so view() can insert into the server's store.
	 */
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
	}

	/** The view of the user's flight order in that state, as the flight booking stores it. */
	private UserOrderFligthsViewActivity view(String state) {
		JsonObject order = new JsonObject();
		order.addProperty("user_id", "1");
		order.addProperty("orderType", "2");
		order.addProperty("OrderId", "T2000001");
		order.addProperty("orderPrice", "1270");
		order.addProperty("OrderState", state);
		// Inserted before the view is built, so the order is in travel_orders by the time the
		// screen starts.
		server.store.insert("travel_orders", order);
		Intent intent = new Intent().putExtra("id", "T2000001").putExtra("orderNo", "T2000001").putExtra("price", "1270")
				.putExtra("scname", "北京").putExtra("ecname", "上海").putExtra("flightno", "CA1501").putExtra("cabinname", "经济舱")
				.putExtra("startTime", "08:30").putExtra("endTime", "10:45");
		return Robolectric.buildActivity(UserOrderFligthsViewActivity.class, intent).setup().get();
	}

	@Test
	public void anUnpaidOrderOpensThePayScreen() {
		UserOrderFligthsViewActivity view = view("待支付");
		// The title joins scname and ecname with 至, then adds flightno.
		assertEquals("北京 至 上海 CA1501", Screens.text(view, R.id.textName));
		Screens.click(view, R.id.btnPay);
		Intent pay = Screens.waitForStart(view, TrainPayActivity.class);
		assertEquals("T2000001", pay.getStringExtra("orderId"));
		// The amount in payXml is the 1270 given both as orderPrice and as the price extra.
		assertTrue(pay.getStringExtra("payXml").contains("<amount>1270</amount>"));
	}

	@Test
	public void aPaidOrderIsNotPaidAgain() {
		UserOrderFligthsViewActivity view = view("已出票");
		Screens.click(view, R.id.btnPay);
		Screens.waitForToast("订单已出票，无需支付");
		Wait.until(view::isFinishing);
	}
}
