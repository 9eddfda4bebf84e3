/*
 * Places exchange orders through CommPayActivity against StandInServer and checks both the screens
 * and the server's store. setUp keeps the server for store reads and signs in. exchange opens the
 * pay screen as the goods detail does, chooses shop pick-up or, for a shake prize, an address,
 * taps the pay method payTaps times and presses pay. Each test then follows the answer: an order
 * with its success screen, the UnionPay plug-in, a refusal toast, or a free prize record.
 */
package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.commodity.CommMallListActivity;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.commodity.CommPaySucessActivity;
import com.landarex.app.takeout.TakeoutAdrListActivity;
import com.landarex.app.type.MallInfo;
import com.landarex.app.user.UserOrderExchangeListActivity;
import com.unionpay.uppay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** An exchange places an order out of the user's points; a shake prize is sent free. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeOrderTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		// lastClickTime is static, so it is set back to 0 here instead of carrying over the time
		// of an earlier test's tap.
		CommPayActivity.lastClickTime = 0;
		Screens.signIn();
	}

	/** The exchange screen as the goods detail opens it, for num of the goods. */
	private CommPayActivity exchange(String id, int num, int free, String shakeId) {
		return exchange(id, num, free, shakeId, 0);
	}

	/** The same, after taps on the pay method (微信, then 支付宝, then 银联). */
	private CommPayActivity exchange(String id, int num, int free, String shakeId, int payTaps) {
		// deepCopy leaves the store's own record intact when the r field is dropped before the
		// rest becomes the MallInfo extra.
		JsonObject good = server.store.find("ex_goods", "id", id).deepCopy();
		good.remove("r");
		Intent intent = new Intent().putExtra("id", id).putExtra("num", num).putExtra("free", free)
				.putExtra("shakeId", shakeId).putExtra("MallInfo", new Gson().fromJson(good, MallInfo.class));
		CommPayActivity pay = Robolectric.buildActivity(CommPayActivity.class, intent).setup().get();
		TextView points = pay.findViewById(R.id.mall_pay_points_balance_textview);
		// The balance text fills only after the server answers, so it marks the screen as ready.
		Wait.until(() -> points.getText().length() > 0);
		if (shakeId == null) {
			// pick up at the shop: no address needed
			pay.findViewById(R.id.mall_pay_shipping_layout).performClick();
		} else {
			// a prize goes by express, to the address picked on the address list
			TakeoutAdrListActivity addresses = Screens.open(pay, R.id.pay_address_layout, TakeoutAdrListActivity.class);
			PullToRefreshListView list = addresses.findViewById(R.id.adr_list);
			Wait.until(() -> Screens.rows(list).size() == 2);
			Screens.rows(list).get(0).performClick();
			// addressInfo is set once the picked row has reached the pay screen.
			Wait.until(() -> pay.addressInfo != null);
		}
		for (int i = 0; i < payTaps; i++) {
			pay.findViewById(R.id.linearLayout3).performClick();
		}
		pay.findViewById(R.id.button1).performClick();
		return pay;
	}

	@Test
	public void anExchangeByPointsPlacesAnOrderThatTheOrderListShows() {
		CommPayActivity pay = exchange("4", 2, 0, null);
		Wait.until(() -> pay.isFinishing());
		Intent done = Screens.next(pay);
		assertEquals(CommPaySucessActivity.class.getName(), done.getComponent().getClassName());
		// Two of goods 4 cost 60 points, 30 each.
		assertEquals("60", done.getStringExtra("point"));
		// The order number follows the one order the store already holds, which the refusal test's
		// count of 1 shows.
		assertEquals("EX00000002", done.getStringExtra("orderId"));
		// 320, the balance the free prize test leaves untouched, less 60 gives 260; the stock
		// falls by 2 to 48.
		assertEquals("260", server.store.find("users", "id", "1").get("integral").getAsString());
		assertEquals("48", server.store.find("ex_goods", "id", "4").get("stock").getAsString());
		CommPaySucessActivity result = Robolectric.buildActivity(CommPaySucessActivity.class, done).setup().get();
		assertEquals("60积分", ((TextView) result.findViewById(R.id.jf)).getText().toString());
		UserOrderExchangeListActivity orders = Robolectric.buildActivity(UserOrderExchangeListActivity.class,
				new Intent()).setup().get();
		PullToRefreshListView list = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 2);
	}

	@Test
	public void theUnionPayChoicePaysTheMoneyPartThroughThePlugIn() {
		// Two taps on the pay method select 银联, and the test waits for that plug-in to start.
		CommPayActivity pay = exchange("2", 1, 0, null, 2);
		Intent plugIn = Screens.waitForStart(pay, PayActivity.class);
		// The plug-in gets the new order's order_sn as its tn extra.
		assertEquals(server.store.find("ex_orders", "id", "2").get("order_sn").getAsString(), plugIn.getStringExtra("tn"));
		// its unpaid answer comes back to the screen, which stays for another try
		PayActivity answer = Robolectric.buildActivity(PayActivity.class, plugIn).setup().get();
		shadowOf(pay).receiveResult(plugIn, Activity.RESULT_OK, shadowOf(answer).getResultIntent());
		assertNull(Screens.next(pay));
		assertFalse(pay.isFinishing());
	}

	@Test
	public void anExchangeBeyondThePointsIsRefused() {
		CommPayActivity pay = exchange("5", 2, 0, null);
		Screens.waitForToast("积分不足");
		assertNull(Screens.next(pay));
		// The refused exchange adds no order; the single order in the list was there before the
		// test.
		assertEquals(1, server.store.list("ex_orders").size());
	}

	@Test
	public void aShakePrizeIsSentFreeToThePickedAddress() {
		CommPayActivity pay = exchange("4", 1, 1, "1");
		Wait.until(() -> pay.isFinishing());
		// A prize with free set to 1 costs no points, so point is 0 and the balance stays at 320.
		assertEquals("0", Screens.next(pay).getStringExtra("point"));
		JsonObject record = server.store.find("ex_shake_records", "id", "1");
		// The shake record is tied to the new order 2 and takes its street from the first address
		// row picked in exchange.
		assertEquals("2", record.get("order_id").getAsString());
		assertEquals("东长安街1号", record.get("street").getAsString());
		assertEquals("320", server.store.find("users", "id", "1").get("integral").getAsString());
	}

	@Test
	public void continuingShoppingListsTheGoodsOfTheSameKind() {
		CommPayActivity pay = exchange("4", 1, 0, null);
		Wait.until(() -> pay.isFinishing());
		CommPaySucessActivity result = Screens.start(pay, CommPaySucessActivity.class);
		CommMallListActivity more = Screens.open(result, R.id.jixu, CommMallListActivity.class);
		PullToRefreshListView goods = more.findViewById(R.id.list);
		// Goods of the same kind as goods 4 are listed; the second row is the one checked.
		Wait.until(() -> Screens.rows(goods).size() == 2);
		assertEquals("环保购物袋", Screens.text(Screens.rows(goods).get(1), R.id.mall_item_name));
	}
}
