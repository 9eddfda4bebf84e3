/*
 * Walks the signed-in user's orders: the restaurant and takeout lists, the detail screens and
 * their pay or comment actions, paying through the WeChat SDK's result screen, and the sign-in
 * guard on the orders menu. Tests chain screens by taking the intent a screen started
 * (Screens.next) and building the next activity from it, so each screen gets exactly the extras
 * the previous one sent. State that the app keeps between screens is checked through DataUtil, the
 * app's preferences and its broadcasts. Server-side changes, such as a confirmed takeout or a
 * stored comment, are read back from the StandInServer store.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;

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
		Intent open = Screens.next(menu);
		assertEquals(UserOrderResListActivity.class.getName(), open.getComponent().getClassName());
		// Opening the restaurant orders leaves category 0 in DataUtil.
		assertEquals(0, DataUtil.getCategory());
		UserOrderResListActivity orders = Robolectric.buildActivity(UserOrderResListActivity.class, open).setup().get();
		PullToRefreshListView list = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("东来顺", Screens.text(Screens.rows(list).get(0), R.id.textName));
		// The second row is the unpaid order, and its id "1" is what the detail screen is opened
		// with.
		assertEquals("等待付款", Screens.text(Screens.rows(list).get(1), R.id.textState));
		Screens.rows(list).get(1).performClick();
		Intent view = Screens.next(orders);
		assertEquals("1", view.getStringExtra("id"));

		UserOrderResViewActivity order = Robolectric.buildActivity(UserOrderResViewActivity.class, view).setup().get();
		Wait.until(() -> order.findViewById(R.id.llayoutContent).getVisibility() == View.VISIBLE);
		assertEquals("等待付款", Screens.text(order, R.id.textState));
		// The detail shows the total with the currency sign and two food lines.
		assertEquals("￥336.00", Screens.text(order, R.id.textPrice));
		assertEquals(2, ((LinearLayout) order.findViewById(R.id.llayoutFoodsInfo)).getChildCount());
		Screens.click(order, R.id.btnAction);
		Intent pay = Screens.next(order);
		assertEquals(PayxActivity.class.getName(), pay.getComponent().getClassName());
		// The pay action passes type 2 and the amount without the currency sign.
		assertEquals(2, pay.getIntExtra("type", 0));
		assertEquals("336.00", pay.getStringExtra("money"));
	}

	@Test
	public void myTakeoutOrdersListTheUsersOrderAndOpenIt() {
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class, new Intent()).setup().get();
		UserOrderTakeoutListActivity orders = Screens.open(menu, R.id.llayoutTakeout, UserOrderTakeoutListActivity.class);
		PullToRefreshListView list = orders.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("庆丰包子铺", Screens.text(Screens.rows(list).get(0), R.id.textName));
		assertEquals("已送达", Screens.text(Screens.rows(list).get(0), R.id.textState));
		Screens.rows(list).get(0).performClick();
		Intent open = Screens.next(orders);
		assertEquals(UserOrderTakeoutViewActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("1", open.getStringExtra("id"));
	}

	/** Pays the restaurant order with WeChat, as its detail opens the pay screen; WeChat's answer. */
	private WXPayEntryActivity payWithWeChat(int answer) {
		// lastClickTime is a static field, so its value carries over between tests in the same
		// process; it is set to 0 before each pay screen is built.
		PayxActivity.lastClickTime = 0;
		PayxActivity pay = Robolectric.buildActivity(PayxActivity.class, new Intent().putExtra("order", "1").putExtra("type", 2)
				.putExtra("adr", "订单编号：1").putExtra("time", "下单时间：").putExtra("zuo", "金额：").putExtra("money", "336.00")).setup().get();
		Screens.click(pay, R.id.llayoutwei);
		// The answer is set just before the pay click, so it is the result handed back for this
		// payment.
		IWXAPI.setNextErrCode(answer);
		Screens.click(pay, R.id.llayoutPay);
		// peek leaves the started intent in place; get then takes it to build the result screen.
		Wait.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
		// The order id is recorded in DataUtil during the payment.
		assertEquals("1", DataUtil.getOrderid());
		return Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(Screens.app()).getNextStartedActivity()).setup().get();
	}

	@Test
	public void aPaymentWithWeChatOpensTheOrdersItWasMadeFrom() {
		// my orders keeps the category that the answer returns to
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class, new Intent()).setup().get();
		// The restaurant orders are opened first so the category it leaves in DataUtil is there
		// when the result screen decides where to go.
		Screens.click(menu, R.id.llayoutRes);
		assertEquals(UserOrderResListActivity.class.getName(), Screens.nextName(menu));
		WXPayEntryActivity result = payWithWeChat(0);
		assertEquals("支付成功", Screens.text(result, R.id.textResult));
		// On success (answer 0) the result screen opens the restaurant orders list again.
		assertEquals(UserOrderResListActivity.class.getName(), Screens.nextName(result));
	}

	@Test
	public void aCancelledWeChatPaymentOpensNothing() {
		// An answer of -2 is shown as cancelled and no screen is started.
		WXPayEntryActivity result = payWithWeChat(-2);
		assertEquals("支付已取消", Screens.text(result, R.id.textResult));
		assertEquals(null, Screens.next(result));
	}

	@Test
	public void ordersNeedASignIn() {
		// An empty token makes the app treat the user as signed out.
		Screens.app().setPreference("local.token", "");
		UserMyOrderActivity menu = Robolectric.buildActivity(UserMyOrderActivity.class, new Intent()).setup().get();
		Screens.click(menu, R.id.llayoutTakeout);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(null, Screens.nextName(menu));
		// Instead of the takeout list, the screen shows a sign-in toast, starts nothing and sends
		// a "tab.my" broadcast as the first broadcast.
		assertEquals("tab.my", shadowOf(Screens.app()).getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void aDeliveredTakeoutIsConfirmedAndThenCommented() {
		UserOrderTakeoutViewActivity order = Robolectric.buildActivity(UserOrderTakeoutViewActivity.class,
				new Intent().putExtra("id", "1")).setup().get();
		Wait.until(() -> "已送达".equals(Screens.text(order, R.id.textState)));
		// The first action on a delivered order opens a confirm dialog; its OK stores order state
		// "4" and adds a confirmation time.
		Screens.click(order, R.id.btnAction);
		assertEquals(View.VISIBLE, order.findViewById(R.id.llayoutDialog).getVisibility());
		Screens.click(order, R.id.btnDialogOk);
		Wait.until(() -> "已确认".equals(Screens.text(order, R.id.textState)));
		assertEquals("4", server.store.find("takeoutOrders", "id", "1").get("orderState").getAsString());
		assertTrue(Screens.text(order, R.id.textTimes).contains("用户确认时间："));

		// After confirmation the same action button opens the comment screen with type 1.
		Screens.click(order, R.id.btnAction);
		Intent open = Screens.next(order);
		assertEquals(1, open.getIntExtra("type", 0));
		CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
		// Submitting with no content shows a toast and keeps the screen open.
		Screens.click(comment, R.id.btnSubmit);
		assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
		Screens.click(comment, R.id.btnTaste3);
		Screens.type(comment, R.id.editContent, "包子很好吃");
		Screens.click(comment, R.id.btnSubmit);
		Wait.until(comment::isFinishing);
		assertEquals("3", server.store.find("comments", "order_id", "1").get("taste").getAsString());
		// Only the taste rating is picked; evaluate is stored as "5" without being set here, and
		// the order moves on to state "5" once the comment is stored.
		assertEquals("5", server.store.find("comments", "order_id", "1").get("evaluate").getAsString());
		assertEquals("5", server.store.find("takeoutOrders", "id", "1").get("orderState").getAsString());
	}

	@Test
	public void theFinishedOrdersWaitingForACommentAreListedAndOpen() {
		UserOrderCommentListActivity waiting = Robolectric.buildActivity(UserOrderCommentListActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = waiting.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 1);
		View row = Screens.rows(list).get(0);
		assertEquals("东来顺", Screens.text(row, R.id.com_shop_name));
		assertEquals("￥120", Screens.text(row, R.id.com_price));
		// The open control in the row starts the restaurant order detail for order id "2".
		row.findViewById(R.id.com_open).performClick();
		UserOrderResViewActivity order = Screens.start(waiting, UserOrderResViewActivity.class);
		assertEquals("2", order.getIntent().getStringExtra("id"));
	}
}
