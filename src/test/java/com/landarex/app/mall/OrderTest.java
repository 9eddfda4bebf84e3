/*
 * Walks the points-mall order screens from the order list to the order detail, and then to the
 * action the detail offers for the order's status. Each test edits order "1" from the jf_orders
 * table before opening a screen, and reads fields back from it or from the mall's stored tables
 * after the action. setUp starts the mall, signs in and sets pay type 0 before it fetches the
 * order, so every test begins from that record. Screens that another screen starts are built by
 * the test from the Intent it sent, because Robolectric records a started activity but does not
 * create it.
 */
package com.landarex.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** My points orders: the list, the detail and what each state allows. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
	/**
	 * Order "1", fetched again in each setUp; tests set its status and lines before opening
	 * screens, and assert on its status afterwards.
	 */
	JsonObject order;

	@Before
	public void setUp() {
		Mall.start();
		Screens.signIn();
		DataUtil.setPaytype(0);
		order = Mall.server.store.find("jf_orders", "id", "1");
	}

	/** The order list, then the detail of its only order. */
	JfOrderXiangQingActivity openDetail() {
		JfOrderListActivity orders = Robolectric.buildActivity(JfOrderListActivity.class, new Intent()).setup().get();
		ListView list = orders.findViewById(R.id.list);
		// The list fills in the background, so the row is clicked only once exactly one row is
		// shown.
		Wait.until(() -> Screens.rows(list).size() == 1);
		Screens.rows(list).get(0).performClick();
		// The detail is built from the Intent the row click started, so it opens the order that
		// row carries.
		return Robolectric.buildActivity(JfOrderXiangQingActivity.class, Screens.next(orders)).setup().get();
	}

	/**
	 * The first entry of the order's lines array; eachLineRunsItsOwnAction appends a copy after
	 * it, so index 0 is still the line the other tests edit.
	 */
	JsonObject line() {
		return order.getAsJsonArray("lines").get(0).getAsJsonObject();
	}

	/**
	 * Status "3" shows as 待确认 with the action leading to the confirm screen; submitting there
	 * stores status "4" on the order.
	 */
	@Test
	public void aShippedOrderIsConfirmedReceived() {
		order.addProperty("status", "3");
		JfOrderXiangQingActivity detail = openDetail();
		assertEquals("待确认", Screens.text(detail, R.id.order_info_status));
		assertEquals("1200.0", Screens.text(detail, R.id.order_info_integral));
		detail.findViewById(R.id.order_info_action).performClick();
		// waitForStart returns the Intent sent to the confirm screen; the screen itself is then
		// built from that Intent.
		Intent confirm = Screens.waitForStart(detail, JfOrderComfirmActivity.class);
		JfOrderComfirmActivity screen = Robolectric.buildActivity(JfOrderComfirmActivity.class, confirm).setup().get();
		screen.findViewById(R.id.confirm_submit).performClick();
		Screens.waitForToast("确认收货成功");
		assertEquals("4", order.get("status").getAsString());
	}

	/**
	 * Status "1" with payPrice 89.00 and buyType "2" on the line makes the confirm screen end its
	 * goods text with the ￥89.00 due; paying with optinoTwoLayout and the queued result returns to
	 * the order list with status "2".
	 */
	@Test
	public void anUnpaidOrderIsPaidWithAlipay() {
		order.addProperty("status", "1");
		order.addProperty("payPrice", "89.00");
		line().addProperty("buyType", "2");
		JfOrderXiangQingActivity detail = openDetail();
		assertEquals("未支付", Screens.text(detail, R.id.order_info_status));
		detail.findViewById(R.id.order_info_action).performClick();
		JfConfirmOrderActivity confirm = Robolectric.buildActivity(JfConfirmOrderActivity.class, Screens.next(detail)).setup().get();
		assertTrue(Screens.text(confirm, R.id.confirm_goods).endsWith("应付金额：￥89.00"));
		confirm.findViewById(R.id.confirm_submit).performClick();
		JfPayxGonoActivity pay = Robolectric.buildActivity(JfPayxGonoActivity.class, Screens.next(confirm)).setup().get();
		pay.findViewById(R.id.optinoTwoLayout).performClick();
		// Queued before the pay_btn click, because that click is what asks PayTask for a result.
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		pay.findViewById(R.id.pay_btn).performClick();
		Screens.waitForStart(pay, JfOrderListActivity.class);
		assertEquals("2", order.get("status").getAsString());
	}

	/**
	 * Status "2" gives the line a 退款 action; after the click the row reads 退款中, the line's status
	 * is "1" and the member's integralReality in jf_members reads 6200.
	 */
	@Test
	public void aLineWaitingForDeliveryIsRefunded() {
		order.addProperty("status", "2");
		JfOrderXiangQingActivity detail = openDetail();
		ListView lines = detail.findViewById(R.id.list);
		assertEquals("退款", Screens.text(Screens.rows(lines).get(0), R.id.line_action));
		Screens.rows(lines).get(0).findViewById(R.id.line_action).performClick();
		// The row is looked up again on every poll, so the wait sees the row as it is redrawn and
		// not one taken before the click.
		Wait.until(() -> "退款中".equals(Screens.text(Screens.rows(lines).get(0), R.id.line_action)));
		assertEquals("1", line().get("status").getAsString());
		assertEquals("6200", Mall.stored("jf_members", "userId", "1", "integralReality"));
	}

	/**
	 * With no status set, the order keeps the status stored for it, and the line's action opens
	 * the comment screen for order "1". The comment is stored in jf_comments under ingoodId "103",
	 * and the line's commentStatus turns to "1".
	 */
	@Test
	public void aFinishedLineIsReviewed() {
		JfOrderXiangQingActivity detail = openDetail();
		ListView lines = detail.findViewById(R.id.list);
		Screens.rows(lines).get(0).findViewById(R.id.line_action).performClick();
		Intent intent = Screens.next(detail);
		assertEquals("1", intent.getStringExtra("order_id"));
		JfCommentActivity comment = Robolectric.buildActivity(JfCommentActivity.class, intent).setup().get();
		((EditText) comment.findViewById(R.id.sendexp_comment)).setText("锅很好用");
		comment.findViewById(R.id.sendexp_commit).performClick();
		// The screen finishes once the submit is done, so the stored values are checked only after
		// that.
		Wait.until(comment::isFinishing);
		assertEquals("锅很好用", Mall.stored("jf_comments", "ingoodId", "103", "commentContent"));
		assertEquals("1", line().get("commentStatus").getAsString());
	}

	/**
	 * A second line with orderDescId "2" and commentStatus "1" is added; clicking the first row
	 * must still start the comment screen for order "1". deepCopy keeps the original line free of
	 * the copy's edits.
	 */
	@Test
	public void eachLineRunsItsOwnAction() {
		JsonObject reviewed = line().deepCopy();
		reviewed.addProperty("orderDescId", "2");
		reviewed.addProperty("commentStatus", "1");
		order.getAsJsonArray("lines").add(reviewed);
		JfOrderXiangQingActivity detail = openDetail();
		ListView lines = detail.findViewById(R.id.list);
		Screens.rows(lines).get(0).findViewById(R.id.line_action).performClick();
		assertEquals("1", Screens.next(detail).getStringExtra("order_id"));
	}

	/**
	 * The comment screen is built straight from order_id and shopId "1"; its seller button opens
	 * the seller screen, which lists one place with its phone number.
	 */
	@Test
	public void theSellerScreenListsWhereGoodsAreHandedOut() {
		JfCommentActivity comment = Robolectric.buildActivity(JfCommentActivity.class,
				new Intent().putExtra("order_id", "1").putExtra("shopId", "1")).setup().get();
		comment.findViewById(R.id.sendexp_seller_button).performClick();
		JfSellerMsgActivity seller = Robolectric.buildActivity(JfSellerMsgActivity.class, Screens.next(comment)).setup().get();
		LinearLayout places = seller.findViewById(R.id.seller_places);
		// Places are added in the background, so the wait is for exactly one child before its
		// phone number is read.
		Wait.until(() -> places.getChildCount() == 1);
		assertEquals("010-88888888", Screens.text(places.getChildAt(0), R.id.seller_phone));
	}

	/**
	 * A picture path sent on the "avatar" broadcast adds one entry to imageUrls; tapping its
	 * thumbnail opens ExpandImageActivity with the same list, one page, and tapping that page
	 * closes it.
	 */
	@Test
	public void aCommentsPictureIsUploadedAndOpensLarge() throws Exception {
		JfCommentActivity comment = Robolectric.buildActivity(JfCommentActivity.class,
				new Intent().putExtra("order_id", "1").putExtra("shopId", "1")).setup().get();
		// The broadcast carries only a path, so a small file is written there first.
		File photo = new File(comment.getFilesDir(), "temp_photo.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		// the crop screen hands the cropped picture on as it closes
		Screens.app().sendBroadcast(new Intent("avatar").putExtra("image-path", photo.getPath()));
		Wait.until(() -> comment.imageUrls.size() == 1);
		LinearLayout strip = comment.findViewById(R.id.sendexp_certification_show);
		((LinearLayout) strip.getChildAt(0)).getChildAt(0).performClick();
		ExpandImageActivity large = Screens.start(comment, ExpandImageActivity.class);
		// The large view receives the comment screen's own imageUrls list, so its pager has one
		// page for the one upload.
		assertEquals(comment.imageUrls, large.getIntent().getStringArrayListExtra("imageUrls"));
		ViewPager pager = large.findViewById(R.id.big_image_pager);
		assertEquals(1, pager.getAdapter().getCount());
		pager.getChildAt(0).performClick();
		assertTrue(large.isFinishing());
	}

	/**
	 * The pay screen is built directly with jiage 89.00, info, orderId "1", type "1" and from 6; a
	 * click with no pay method chosen only toasts, and once optinoTwoLayout is chosen with a
	 * queued result the order becomes status "2".
	 */
	@Test
	public void theCashLeftOfAPointsOrderIsPaidOnThePayScreenWithItsInfo() {
		order.addProperty("status", "1");
		// lastClickTime is static, so it is reset here and does not carry a value from an earlier
		// test into this test's clicks.
		JfPayxGowithinfoActivity.lastClickTime = 0;
		Intent intent = new Intent().putExtra("jiage", "89.00").putExtra("info", "不粘锅 x1").putExtra("orderId", "1")
				.putExtra("type", "1").putExtra("from", 6);
		JfPayxGowithinfoActivity pay = Robolectric.buildActivity(JfPayxGowithinfoActivity.class, intent).setup().get();
		// infotext is the info extra, a line break, then the cash still due built from jiage.
		assertEquals("不粘锅 x1\n还需支付现金 ￥89.00", Screens.text(pay, R.id.infotext));
		pay.findViewById(R.id.pay_btn).performClick();
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		pay.findViewById(R.id.optinoTwoLayout).performClick();
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		pay.findViewById(R.id.pay_btn).performClick();
		Screens.waitForStart(pay, JfOrderListActivity.class);
		assertEquals("2", order.get("status").getAsString());
	}
}
