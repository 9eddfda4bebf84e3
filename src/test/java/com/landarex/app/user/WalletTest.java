package com.landarex.app.user;

import static org.junit.Assert.assertEquals;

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
		Wait.until(() -> "￥126.50".equals(Screens.text(k, R.id.textBalance)));
		Screens.click(k, R.id.btnWithdar);
		Intent open = Screens.next(k);
		assertEquals("126.50", open.getStringExtra("money"));
		UserWithdarActivity withdraw = Robolectric.buildActivity(UserWithdarActivity.class, open).setup().get();
		LinearLayout cards = withdraw.findViewById(R.id.llayoutCard);
		Wait.until(() -> cards.getChildCount() == 1);
		Screens.type(withdraw, R.id.textmoney2, "100");
		Screens.click(withdraw, R.id.btnSubmit);
		assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
		cards.getChildAt(0).performClick();
		Screens.click(withdraw, R.id.btnSubmit);
		Wait.until(withdraw::isFinishing);
		assertEquals("26.50", server.store.find("users", "id", "1").get("balance").getAsString());

		UserWithdarListActivity records = Robolectric.buildActivity(UserWithdarListActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = records.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 2);
	}

	@Test
	public void lessThanAHundredKCoinsStay() {
		server.store.find("users", "id", "1").addProperty("balance", "99.00");
		UserKActivity k = Robolectric.buildActivity(UserKActivity.class, new Intent()).setup().get();
		Wait.until(() -> "￥99.00".equals(Screens.text(k, R.id.textBalance)));
		Screens.click(k, R.id.btnWithdar);
		assertEquals("K币大于100才能提现", ShadowToast.getTextOfLatestToast());
		assertEquals(null, Screens.nextName(k));
	}

	@Test
	public void pointsShowTheTotalAndTheRecords() {
		UserPointActivity points = Robolectric.buildActivity(UserPointActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = points.findViewById(R.id.listviewPoint);
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("320", Screens.text(points, R.id.textpoint));
		assertEquals("+200.00", Screens.text(Screens.rows(list).get(0), R.id.point_listitem_accrual));
		assertEquals("-80.00", Screens.text(Screens.rows(list).get(1), R.id.point_listitem_consume));
	}
}
