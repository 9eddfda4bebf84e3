package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Wait;
import com.landarex.app.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** My orders: the restaurant and takeout orders of the signed-in user, their detail and comment. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
	}

	@Test
	public void myOrdersListTheRestaurantOrdersAndOpenOne() {
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class, new Intent()).setup().get();
		Screens.click(menu, R.id.llayoutRes);
		Intent open = shadowOf(menu).getNextStartedActivity();
		assertEquals(UserOrderResListActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(0, DataUtil.getCategory());
		UserOrderResListActivity orders = Robolectric.buildActivity(UserOrderResListActivity.class, open).setup().get();
		PullToRefreshListView list = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("东来顺", Screens.text(Screens.rows(list).get(0), R.id.textName));
		assertEquals("等待付款", Screens.text(Screens.rows(list).get(1), R.id.textState));
		Screens.rows(list).get(1).performClick();
		Intent view = shadowOf(orders).getNextStartedActivity();
		assertEquals("1", view.getStringExtra("id"));

		UserOrderResViewActivity order = Robolectric.buildActivity(UserOrderResViewActivity.class, view).setup().get();
		Wait.until(() -> order.findViewById(R.id.llayoutContent).getVisibility() == View.VISIBLE);
		assertEquals("等待付款", Screens.text(order, R.id.textState));
		assertEquals("￥336.00", Screens.text(order, R.id.textPrice));
		assertEquals(2, ((LinearLayout) order.findViewById(R.id.llayoutFoodsInfo)).getChildCount());
		Screens.click(order, R.id.btnAction);
		Intent pay = shadowOf(order).getNextStartedActivity();
		assertEquals(PayxActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(2, pay.getIntExtra("type", 0));
		assertEquals("336.00", pay.getStringExtra("money"));
	}

	@Test
	public void aHotelOrderOfTheTravelServerIsListedAndOpened() {
		JsonObject order = new JsonObject();
		order.addProperty("user_id", "1");
		order.addProperty("orderType", "3");
		order.addProperty("OrderId", "T3000001");
		order.addProperty("hotelname", "北京饭店");
		order.addProperty("roomname", "标准间");
		order.addProperty("tm1", "2015-04-01");
		order.addProperty("tm2", "2015-04-03");
		order.addProperty("amount", "760");
		order.addProperty("OrderState", "待支付");
		server.store.insert("travel_orders", order);
		UserOrderHotelListActivity orders = Robolectric.buildActivity(UserOrderHotelListActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("待支付", Screens.text(Screens.rows(list).get(0), R.id.textState));
		Screens.rows(list).get(0).performClick();
		UserOrderHotelViewActivity view = Robolectric.buildActivity(UserOrderHotelViewActivity.class,
				shadowOf(orders).getNextStartedActivity()).setup().get();
		assertEquals("北京饭店", Screens.text(view, R.id.textName));
		assertEquals("￥760", Screens.text(view, R.id.textPrice));
	}

	@Test
	public void anUnpaidOrderIsHandedToWeChat() {
		PayxActivity.lastClickTime = 0;
		PayxActivity pay = Robolectric.buildActivity(PayxActivity.class, new Intent().putExtra("order", "1").putExtra("type", 2)
				.putExtra("adr", "订单编号：1").putExtra("time", "下单时间：").putExtra("zuo", "金额：").putExtra("money", "336.00")).setup().get();
		Screens.click(pay, R.id.llayoutwei);
		assertEquals(2, PayxActivity.getPayType(pay));
		Screens.click(pay, R.id.llayoutPay);
		Wait.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
		Intent wechat = shadowOf(Screens.app()).getNextStartedActivity();
		assertEquals("com.landarex.app.wxapi.WXPayEntryActivity", wechat.getComponent().getClassName());
		assertEquals("1", DataUtil.getOrderid());
	}

	@Test
	public void ordersNeedASignIn() {
		Screens.app().setPreference("local.token", "");
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class, new Intent()).setup().get();
		Screens.click(menu, R.id.llayoutTakeout);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(null, Screens.next(menu));
		assertEquals("tab.my", shadowOf(Screens.app()).getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void aDeliveredTakeoutIsConfirmedAndThenCommented() {
		UserOrderTakeoutViewActivity order = Robolectric.buildActivity(UserOrderTakeoutViewActivity.class,
				new Intent().putExtra("id", "1")).setup().get();
		Wait.until(() -> "已送达".equals(Screens.text(order, R.id.textState)));
		Screens.click(order, R.id.btnAction);
		assertEquals(View.VISIBLE, order.findViewById(R.id.llayoutDialog).getVisibility());
		Screens.click(order, R.id.btnDialogOk);
		Wait.until(() -> "已确认".equals(Screens.text(order, R.id.textState)));
		assertEquals("4", server.store.find("takeoutOrders", "id", "1").get("orderState").getAsString());
		assertTrue(Screens.text(order, R.id.textTimes).contains("用户确认时间："));

		Screens.click(order, R.id.btnAction);
		Intent open = shadowOf(order).getNextStartedActivity();
		assertEquals(1, open.getIntExtra("type", 0));
		CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
		Screens.click(comment, R.id.btnSubmit);
		assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
		Screens.click(comment, R.id.btnTaste3);
		Screens.type(comment, R.id.editContent, "包子很好吃");
		Screens.click(comment, R.id.btnSubmit);
		Wait.until(comment::isFinishing);
		assertEquals("3", server.store.find("comments", "order_id", "1").get("taste").getAsString());
		assertEquals("5", server.store.find("comments", "order_id", "1").get("evaluate").getAsString());
		assertEquals("5", server.store.find("takeoutOrders", "id", "1").get("orderState").getAsString());
	}
}
