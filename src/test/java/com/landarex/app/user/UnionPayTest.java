/*
 * Opens the pay screen for a restaurant order as a signed-in user on a fresh StandInServer,
 * chooses UnionPay and pays, then checks the intent started for the UnionPay plugin, or that none
 * is started.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.landarex.app.R;
import com.landarex.app.Screens;
import com.unionpay.uppay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The UnionPay choice of the pay screen: the order's tn goes to the UnionPay plugin. */
@RunWith(RobolectricTestRunner.class)
public class UnionPayTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
		// lastClickTime is a static field, so its value would carry over from one test to the
		// next; it is set to 0 before each.
		PayxActivity.lastClickTime = 0;
	}

	/** The pay screen as a restaurant order's detail opens it, with UnionPay chosen and paid. */
	private PayxActivity payWithUnionPay(String order) {
		// The order extra is the id whose resOrders row holds the tn that the plugin should get;
		// type 2 and the text extras fill the rest of the screen.
		PayxActivity pay = Robolectric.buildActivity(PayxActivity.class, new Intent().putExtra("order", order).putExtra("type", 2)
				.putExtra("adr", "订单编号：" + order).putExtra("time", "下单时间：").putExtra("zuo", "金额：").putExtra("money", "336.00")).setup().get();
		Screens.click(pay, R.id.llayoutnewyl);
		Screens.click(pay, R.id.llayoutPay);
		return pay;
	}

	@Test
	public void unionPayGetsTheTnOfTheRestaurantOrder() {
		PayxActivity pay = payWithUnionPay("1");
		Intent plugin = Screens.waitForStart(pay, PayActivity.class);
		String tn = server.store.find("resOrders", "id", "1").get("tn").getAsString();
		assertEquals(tn, plugin.getStringExtra("tn"));
	}

	@Test
	public void aFinishedOrderGetsNoTn() {
		PayxActivity pay = payWithUnionPay("2");
		// Order 2 is expected to give no tn, so the screen shows the network-or-server error toast
		// and Screens.next gives null.
		Screens.waitForToast("网络或者服务器异常");
		assertEquals(null, Screens.next(pay));
	}
}
