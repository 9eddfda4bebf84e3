/*
 * Robolectric tests that drive the VIP upgrade screens against the data Mall.start prepares, then
 * check the stored vipLevel of user 1 in jf_members after each payment path. They also cover the
 * points ledger and its rules screen. payUpgrade is the opening shared by the first two tests.
 */
package com.landarex.app.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.utils.DataUtil;
import com.unionpay.uppay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The VIP upgrade and its payment, the points ledger and the points rules. */
@RunWith(RobolectricTestRunner.class)
public class VipPointsTest {

	/**
	 * Runs before every test: a fresh Mall, a signed-in user, and pay type 0 in DataUtil, whose
	 * static state would otherwise carry over from an earlier test.
	 */
	@Before
	public void setUp() {
		Mall.start();
		Screens.signIn();
		DataUtil.setPaytype(0);
	}

	/** The upgrade screen, its levels loaded, then the payment screen it opens. */
	static JfPayxGonoActivity payUpgrade() {
		JfUpdateVipActivity vip = Robolectric.buildActivity(JfUpdateVipActivity.class, new Intent()).setup().get();
		// The levels arrive asynchronously, so the test waits for the cost to read "200" before it
		// checks the current and next level labels.
		Wait.until(() -> "200".equals(Screens.text(vip, R.id.vip_upcost)));
		assertEquals("一星级会员", Screens.text(vip, R.id.vip_current));
		assertEquals("二星级会员", Screens.text(vip, R.id.vip_next));
		vip.findViewById(R.id.vip_pay).performClick();
		Intent intent = Screens.next(vip);
		// The pay screen is built from the very intent the upgrade screen started, and that intent
		// must carry "from" 7.
		assertEquals(7, intent.getIntExtra("from", 0));
		return Robolectric.buildActivity(JfPayxGonoActivity.class, intent).setup().get();
	}

	@Test
	public void aPaidUpgradeRaisesTheLevel() {
		JfPayxGonoActivity pay = payUpgrade();
		// Chooses the option behind optinoTwoLayout, then queues the PayTask result that this test
		// expects to count as paid.
		pay.findViewById(R.id.optinoTwoLayout).performClick();
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		pay.findViewById(R.id.pay_btn).performClick();
		// Success returns to JfUpdateVipActivity, and the stored level rises from 1 to 2.
		Screens.waitForStart(pay, JfUpdateVipActivity.class);
		assertEquals("2", Mall.stored("jf_members", "userId", "1", "vipLevel"));
	}

	@Test
	public void anUnpaidUpgradeLeavesTheLevel() {
		JfPayxGonoActivity pay = payUpgrade();
		// A tap with no payment option chosen only raises the toast asking for one.
		pay.findViewById(R.id.pay_btn).performClick();
		Screens.waitForToast("请选择支付方式");
		pay.findViewById(R.id.optinoTwoLayout).performClick();
		// lastClickTime is static, so it is reset to 0 before the second tap; the UnionPay test
		// below resets its own screen's copy the same way.
		JfPayxGonoActivity.lastClickTime = 0;
		pay.findViewById(R.id.pay_btn).performClick();
		// No PayTask result is queued here, unlike the test above; the screen still returns to the
		// upgrade screen, with a failure toast and level 1 unchanged.
		Screens.waitForStart(pay, JfUpdateVipActivity.class);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals("1", Mall.stored("jf_members", "userId", "1", "vipLevel"));
	}

	@Test
	public void anUpgradePaidWithUnionPayOnThePayScreenWithInfoRaisesTheLevel() {
		JfPayxGowithinfoActivity.lastClickTime = 0;
		// Builds the screen directly with the extras the upgrade passes: price "200", type "0" and
		// from 7.
		JfPayxGowithinfoActivity pay = Robolectric.buildActivity(JfPayxGowithinfoActivity.class,
				new Intent().putExtra("jiage", "200").putExtra("type", "0").putExtra("from", 7)).setup().get();
		pay.findViewById(R.id.optinoThreeLayout).performClick();
		pay.findViewById(R.id.pay_btn).performClick();
		Screens.waitForStart(pay, PayActivity.class);
		// The UnionPay PayActivity is never run; its answer is fed straight to onActivityResult as
		// request code 10 with pay_result "success".
		pay.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
		Screens.waitForStart(pay, JfUpdateVipActivity.class);
		assertEquals("2", Mall.stored("jf_members", "userId", "1", "vipLevel"));
	}

	@Test
	public void theLedgerListsWhatWasEarned() {
		JfUserPointActivity points = Robolectric.buildActivity(JfUserPointActivity.class,
				new Intent().putExtra("type", "1")).setup().get();
		// Extra type "1" opens the ledger titled 积分明细 (points detail); the stored data yields
		// exactly one row.
		assertEquals("积分明细", Screens.text(points, R.id.point_title));
		PullToRefreshListView list = points.findViewById(R.id.point_list);
		Wait.until(() -> Screens.rows(list).size() == 1);
		points.findViewById(R.id.point_rule).performClick();
		JiFengRuleActivity rule = Robolectric.buildActivity(JiFengRuleActivity.class, Screens.next(points)).setup().get();
		// The rules screen opens from the intent the rule button started and loads its text
		// asynchronously; the text begins with the one-point-per-yuan rule.
		Wait.until(() -> Screens.text(rule, R.id.jifeng_rule_text).startsWith("消费1元积1分"));
	}
}
