/*
 * Checks the K-coin and points screens of a signed-in user against a fresh StandInServer: the K
 * balance and its withdrawal to a bank card, the 100 K-coin floor for withdrawing, the points
 * total and records, K-coin earnings per tab, the K-coin records and the explanation text. Each
 * check first waits for the list size or text that the server's data should give. fromK opens a
 * row of a new K screen to reach its sub-screens.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** K-coins and points: the balance, a withdrawal to a bank card, the records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
	}

	@Test
	public void kCoinsAreWithdrawnToABankCard() {
		UserKActivity k = Robolectric.buildActivity(UserKActivity.class, new Intent()).setup().get();
		// The seeded balance 126.50 is shown with a ￥ sign; the money extra handed on below
		// carries it without one.
		Wait.until(() -> "￥126.50".equals(Screens.text(k, R.id.textBalance)));
		Screens.click(k, R.id.btnWithdar);
		Intent open = Screens.next(k);
		assertEquals("126.50", open.getStringExtra("money"));
		UserWithdarActivity withdraw = Robolectric.buildActivity(UserWithdarActivity.class, open).setup().get();
		LinearLayout cards = withdraw.findViewById(R.id.llayoutCard);
		Wait.until(() -> cards.getChildCount() == 1);
		Screens.type(withdraw, R.id.textmoney2, "100");
		Screens.click(withdraw, R.id.btnSubmit);
		// Submitting before a card is picked only toasts "choose a bank"; clicking the single card
		// row then lets the same submit through.
		assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
		cards.getChildAt(0).performClick();
		Screens.click(withdraw, R.id.btnSubmit);
		// The screen finishing marks the withdrawal as done: 126.50 less 100 leaves 26.50 of kb.
		Wait.until(withdraw::isFinishing);
		// the one K-coin balance, which the 我的 tab shows too
		assertEquals("26.50", server.store.find("users", "id", "1").get("kb").getAsString());

		UserWithdarListActivity records = Robolectric.buildActivity(UserWithdarListActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = records.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 2);
		// This K records screen is opened after the withdrawal, so it shows 26.50 and 4 rows where
		// theKCoinRecordsShowTheBalanceGainsAndSpending sees 126.50 and 3; the new -100.00 is the
		// last row, index 3.
		UserKListActivity detail = fromK(R.id.llayoutKList, UserKListActivity.class);
		PullToRefreshListView kList = detail.findViewById(R.id.listviewPoint);
		Wait.until(() -> Screens.rows(kList).size() == 4);
		assertEquals("26.50", Screens.text(detail, R.id.textpoint));
		assertEquals("-100.00", Screens.text(Screens.rows(kList).get(3), R.id.point_listitem_consume));
	}

	@Test
	public void lessThanAHundredKCoinsStay() {
		// Setting the stored kb to 99.00 before the screen loads puts the balance under the floor
		// of 100.
		server.store.find("users", "id", "1").addProperty("kb", "99.00");
		UserKActivity k = Robolectric.buildActivity(UserKActivity.class, new Intent()).setup().get();
		Wait.until(() -> "￥99.00".equals(Screens.text(k, R.id.textBalance)));
		Screens.click(k, R.id.btnWithdar);
		assertEquals("K币大于100才能提现", ShadowToast.getTextOfLatestToast());
		// No screen was started, so nextName gives null.
		assertEquals(null, Screens.nextName(k));
	}

	@Test
	public void pointsShowTheTotalAndTheRecords() {
		UserPointActivity points = Robolectric.buildActivity(UserPointActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = points.findViewById(R.id.listviewPoint);
		// Two records: a gain shows with + in row 0's accrual field and a spending with - in row
		// 1's consume field, while the points total 320 shows without decimals.
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("320", Screens.text(points, R.id.textpoint));
		assertEquals("+200.00", Screens.text(Screens.rows(list).get(0), R.id.point_listitem_accrual));
		assertEquals("-80.00", Screens.text(Screens.rows(list).get(1), R.id.point_listitem_consume));
	}

	/**
	 * Each call builds its own K screen, so the sub-screen it opens reads the store as it stands
	 * at that moment.
	 */
	private <T extends android.app.Activity> T fromK(int row, Class<T> screen) {
		UserKActivity k = Robolectric.buildActivity(UserKActivity.class, new Intent()).setup().get();
		return Screens.open(k, row, screen);
	}

	@Test
	public void kCoinEarningsAreListedByKind() {
		UserIncomeActivity income = fromK(R.id.llayoutIncome, UserIncomeActivity.class);
		PullToRefreshListView list = income.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("您所邀请的小红在快点订消费，奖励您5.00K币。", Screens.text(Screens.rows(list).get(0), R.id.information));
		assertEquals("+5.00", Screens.text(Screens.rows(list).get(0), R.id.money));
		Screens.click(income, R.id.btnTab2);
		// Count and text are awaited together because the count is 1 both before and after the
		// switch to tab 2; only the text tells the merchant reward from the invited-member reward.
		Wait.until(() -> Screens.rows(list).size() == 1
				&& "有会员在您所邀请的商家消费，奖励您3.00K币。".equals(Screens.text(Screens.rows(list).get(0), R.id.information)));
		assertTrue(income.findViewById(R.id.btnTab2).isSelected() && !income.findViewById(R.id.btnTab1).isSelected());
	}

	@Test
	public void theKCoinRecordsShowTheBalanceGainsAndSpending() {
		UserKListActivity records = fromK(R.id.llayoutKList, UserKListActivity.class);
		PullToRefreshListView list = records.findViewById(R.id.listviewPoint);
		// Three seeded rows and the balance 126.50: row 0 is a gain of 5.00 and row 2 a spending
		// of 2.00.
		Wait.until(() -> Screens.rows(list).size() == 3);
		assertEquals("126.50", Screens.text(records, R.id.textpoint));
		assertEquals("+5.00", Screens.text(Screens.rows(list).get(0), R.id.point_listitem_accrual));
		assertEquals("-2.00", Screens.text(Screens.rows(list).get(2), R.id.point_listitem_consume));
	}

	@Test
	public void theKCoinExplanationIsShown() {
		UserKInfoActivity info = fromK(R.id.llayoutKInfo, UserKInfoActivity.class);
		Wait.until(() -> Screens.text(info, R.id.textContent).startsWith("K币可用于消费抵扣"));
	}
}
