/*
 * Opens four of the user's text screens against a fresh StandInServer and checks what they show:
 * the help list and one answer, the agreement, the about screen's update check, and the system
 * messages page. Text that the screens load is checked through Wait.until rather than read at
 * once.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** About: the help questions and answers, the update check. */
@RunWith(RobolectricTestRunner.class)
public class TextsTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	@Test
	public void aHelpQuestionOpensItsAnswer() {
		UserHelpListActivity help = Robolectric.buildActivity(UserHelpListActivity.class, new Intent()).setup().get();
		LinearLayout list = help.findViewById(R.id.llayoutList);
		// Two rows are expected from the server's help list; the second, index 1, is the refund
		// question checked below.
		Wait.until(() -> list.getChildCount() == 2);
		list.getChildAt(1).performClick();
		Intent open = Screens.next(help);
		// The answer screen is built from the intent the click started, so it gets whatever extras
		// the help list put there.
		UserHelp3Activity answer = Robolectric.buildActivity(UserHelp3Activity.class, open).setup().get();
		assertEquals("如何申请退款？", Screens.text(answer, R.id.textTitle));
		// The title is checked at once, but the content only inside a wait.
		Wait.until(() -> Screens.text(answer, R.id.textContent).startsWith("在“我的订单”中"));
	}

	@Test
	public void theAgreementShowsTheTreaty() {
		UserSiginAgreement agreement = Robolectric.buildActivity(UserSiginAgreement.class, new Intent()).setup().get();
		Wait.until(() -> Screens.text(agreement, R.id.textContent).startsWith("用户注册协议"));
	}

	@Test
	public void aNewerVersionIsOffered() {
		UserAboutActivity about = Robolectric.buildActivity(UserAboutActivity.class, new Intent()).setup().get();
		Screens.click(about, R.id.llayoutCheck);
		Screens.waitForToast("已经是最新版本！");
		// Raising the first stored version to 63 makes the second check expected to show the
		// update row instead of the up-to-date toast.
		server.store.list("versions").get(0).getAsJsonObject().addProperty("version", "63");
		Screens.click(about, R.id.llayoutCheck);
		Wait.until(() -> about.findViewById(R.id.llayoutUpdate).getVisibility() == View.VISIBLE);
	}

	@Test
	public void theSystemMessagesPageClosesOnBack() {
		UserSystemListActivity messages = Robolectric.buildActivity(UserSystemListActivity.class, new Intent()).setup().get();
		Screens.click(messages, R.id.imageview_public_titlebar_back);
		// The back arrow is expected to finish the page at once, with no wait.
		assertTrue(messages.isFinishing());
	}
}
