/*
 * Tests the points-mall cart, its checkout screen and the order list against the Mall server,
 * signed in, with DataUtil's static choices cleared before each test. inCart writes a cart row
 * straight into the store, and selectAll opens the cart and turns on select-all once the rows and
 * the member's level have loaded. The tests then follow the intent the cart starts, and read
 * outcomes from toasts, screen texts and the stored member, cart and order rows.
 */
package com.landarex.app.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.takeout.TakeoutAdrListActivity2;
import com.landarex.app.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The cart, its checkout against the member's points, the order it makes and the order list. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

	@Before
	public void setUp() {
		Mall.start();
		Screens.signIn();
		// DataUtil keeps gettype, jz and paytype in statics that outlive a test, so they are
		// cleared for each one.
		DataUtil.setGettype(0);
		DataUtil.setJz(null);
		DataUtil.setPaytype(0);
	}

	/**
	 * Adds one cart row for user 1 of goods 101 in spec 1011, buy type 1, with the given quantity;
	 * these are the same values the detail test expects after adding to the cart.
	 */
	static void inCart(String num) {
		JsonObject row = new JsonObject();
		row.addProperty("userId", "1");
		row.addProperty("goodId", "101");
		row.addProperty("stockId", "1011");
		row.addProperty("buyType", "1");
		row.addProperty("num", num);
		Mall.server.store.insert("jf_carts", row);
	}

	/** The cart with every row selected, and the member's points loaded. */
	static Jf_CartActivity selectAll() {
		Jf_CartActivity cart = Robolectric.buildActivity(Jf_CartActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = cart.findViewById(R.id.cart_list);
		// The cart's vipLevel must be loaded as well as the rows before select-all is pressed.
		Wait.until(() -> Screens.rows(list).size() == 2 && cart.vipLevel != null);
		cart.findViewById(R.id.cart_toggle).performClick();
		// The label counts the selected items, one here.
		Wait.until(() -> "去结算(1)".equals(Screens.text(cart, R.id.cart_all_money)));
		return cart;
	}

	@Test
	public void theCartIsCheckedOutIntoAnOrder() {
		inCart("1");
		Jf_CartActivity cart = selectAll();
		// One item at 800 points totals 800.
		assertEquals("800", Screens.text(cart, R.id.cart_sw_money));
		cart.findViewById(R.id.cart_all_money).performClick();
		Intent checkout = Screens.next(cart);
		assertEquals(Jf_JieSuanActivity.class.getName(), checkout.getComponent().getClassName());
		// Kept as a controller so the checkout can be paused and resumed after the place is
		// picked.
		ActivityController<Jf_JieSuanActivity> settling = Robolectric.buildActivity(Jf_JieSuanActivity.class, checkout).setup();
		Jf_JieSuanActivity settle = settling.get();
		// picked up at a place of the city chosen on the address screen
		Screens.inCity(1);
		TakeoutAdrListActivity2 places = Screens.open(settle, R.id.sendllayout, TakeoutAdrListActivity2.class);
		Screens.click(places, R.id.adr_tab_pickup);
		ListView pickups = places.findViewById(R.id.adr_pickup_list);
		// The pickup list's adapter is set once its data loads, so both its presence and a
		// non-zero count are awaited.
		Wait.until(() -> pickups.getAdapter() != null && pickups.getAdapter().getCount() > 0);
		pickups.performItemClick(null, 0, 0);
		// The pause and resume mimic coming back from the place screen; the next wait expects the
		// chosen pickup place in the address text.
		settling.pause().resume();
		Wait.until(() -> "800".equals(Screens.text(settle, R.id.swjftext)) && Screens.text(settle, R.id.adresstext).contains("东长安街1号服务台"));
		settle.findViewById(R.id.suborderbutton).performClick();
		Screens.waitForToast("兑换成功");
		Screens.waitForStart(settle, JfOrderListActivity.class);
		// This is the member's stored physical points after paying the 800.
		assertEquals("4200", Mall.stored("jf_members", "userId", "1", "integralReality"));
		// The checked-out row is removed from the cart.
		assertEquals(0, Mall.server.store.list("jf_carts").size());

		JfOrderListActivity orders = Robolectric.buildActivity(JfOrderListActivity.class, new Intent()).setup().get();
		ListView list = orders.findViewById(R.id.list);
		// Two orders are listed, and the new one comes first with status 待发货 and one 移动电源.
		Wait.until(() -> Screens.rows(list).size() == 2);
		View newest = Screens.rows(list).get(0);
		assertEquals("待发货", Screens.text(newest, R.id.order_status));
		assertEquals("移动电源 x1", Screens.text(newest, R.id.order_goods));
	}

	@Test
	public void checkoutNeedsEnoughPoints() {
		// Cuts the stored points to 100 before the cart loads them, below the 800 the item costs.
		Mall.server.store.find("jf_members", "userId", "1").addProperty("integralReality", "100");
		inCart("1");
		Jf_CartActivity cart = selectAll();
		cart.findViewById(R.id.cart_all_money).performClick();
		Screens.waitForToast("实物积分不足");
	}

	@Test
	public void physicalGoodsNeedAnAddress() {
		inCart("1");
		Jf_CartActivity cart = selectAll();
		cart.findViewById(R.id.cart_all_money).performClick();
		Jf_JieSuanActivity settle = Robolectric.buildActivity(Jf_JieSuanActivity.class, Screens.next(cart)).setup().get();
		// Waits for the 800 total so that submit is pressed on a loaded checkout.
		Wait.until(() -> "800".equals(Screens.text(settle, R.id.swjftext)));
		settle.findViewById(R.id.suborderbutton).performClick();
		Screens.waitForToast("请选择收货地址");
		// The one order row the store started with is still the only one, so no order was made.
		assertEquals(1, Mall.server.store.list("jf_orders").size());
	}

	@Test
	public void theQuantityStopsAtTheLimit() {
		// Starts at 5: one more is refused, and one less is saved as 4.
		inCart("5");
		Jf_CartActivity cart = Robolectric.buildActivity(Jf_CartActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = cart.findViewById(R.id.cart_list);
		// There is no select-all here, so only the rows are awaited.
		Wait.until(() -> Screens.rows(list).size() == 2);
		List<View> rows = Screens.rows(list);
		rows.get(0).findViewById(R.id.cart_plus).performClick();
		Screens.waitForToast("超出限购范围");
		rows.get(0).findViewById(R.id.cart_minus).performClick();
		Screens.waitForToast("操作成功");
		assertEquals("4", Mall.stored("jf_carts", "userId", "1", "num"));
	}
}
