package com.landarex.app.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Zt;
import com.landarex.app.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The cart, its checkout against the member's points, the order it makes and the order list. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

	@Before
	public void setUp() {
		Screens.start();
		Screens.signIn();
		DataUtil.setGettype(0);
		DataUtil.setJz(null);
		DataUtil.setPaytype(0);
	}

	static void inCart(String num) {
		JsonObject row = new JsonObject();
		row.addProperty("userId", "1");
		row.addProperty("goodId", "101");
		row.addProperty("stockId", "1011");
		row.addProperty("buyType", "1");
		row.addProperty("num", num);
		Screens.server.store.insert("jf_carts", row);
	}

	/** The cart with every row selected, and the member's points loaded. */
	static Jf_CartActivity selectAll() {
		Jf_CartActivity cart = Robolectric.buildActivity(Jf_CartActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = cart.findViewById(R.id.cart_list);
		Screens.until(() -> Screens.rows(list).size() == 2 && cart.vipLevel != null);
		cart.findViewById(R.id.cart_toggle).performClick();
		Screens.until(() -> "去结算(1)".equals(Screens.text(cart, R.id.cart_all_money)));
		return cart;
	}

	@Test
	public void theCartIsCheckedOutIntoAnOrder() {
		inCart("1");
		Jf_CartActivity cart = selectAll();
		assertEquals("800", Screens.text(cart, R.id.cart_sw_money));
		cart.findViewById(R.id.cart_all_money).performClick();
		Intent checkout = Screens.next(cart);
		assertEquals(Jf_JieSuanActivity.class.getName(), checkout.getComponent().getClassName());
		// picked up at a place chosen on the address screen
		Jf_Zt place = new Jf_Zt();
		place.setAdr("东长安街1号服务台");
		place.setPho("010-88888888");
		DataUtil.setGettype(2);
		DataUtil.setJz(place);
		Jf_JieSuanActivity settle = Robolectric.buildActivity(Jf_JieSuanActivity.class, checkout).setup().get();
		Screens.until(() -> "800".equals(Screens.text(settle, R.id.swjftext)));
		settle.findViewById(R.id.suborderbutton).performClick();
		Screens.waitForToast("兑换成功");
		Screens.waitForStart(settle, JfOrderListActivity.class);
		assertEquals("4200", Screens.stored("jf_members", "userId", "1", "integralReality"));
		assertEquals(0, Screens.server.store.list("jf_carts").size());

		JfOrderListActivity orders = Robolectric.buildActivity(JfOrderListActivity.class, new Intent()).setup().get();
		ListView list = orders.findViewById(R.id.list);
		Screens.until(() -> Screens.rows(list).size() == 2);
		View newest = Screens.rows(list).get(0);
		assertEquals("待发货", Screens.text(newest, R.id.order_status));
		assertEquals("移动电源 x1", Screens.text(newest, R.id.order_goods));
	}

	@Test
	public void checkoutNeedsEnoughPoints() {
		Screens.server.store.find("jf_members", "userId", "1").addProperty("integralReality", "100");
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
		Screens.until(() -> "800".equals(Screens.text(settle, R.id.swjftext)));
		settle.findViewById(R.id.suborderbutton).performClick();
		Screens.waitForToast("请选择收货地址");
		assertEquals(1, Screens.server.store.list("jf_orders").size());
	}

	@Test
	public void theQuantityStopsAtTheLimit() {
		inCart("5");
		Jf_CartActivity cart = Robolectric.buildActivity(Jf_CartActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = cart.findViewById(R.id.cart_list);
		Screens.until(() -> Screens.rows(list).size() == 2);
		List<View> rows = Screens.rows(list);
		rows.get(0).findViewById(R.id.cart_plus).performClick();
		Screens.waitForToast("超出限购范围");
		rows.get(0).findViewById(R.id.cart_minus).performClick();
		Screens.waitForToast("操作成功");
		assertEquals("4", Screens.stored("jf_carts", "userId", "1", "num"));
	}
}
