/*
 * Checks that feedback sent from the About screen and a crash report each end up in the
 * StandInServer store. The feedback test signs in first, opens the feedback screen from About,
 * picks a category from its list and submits a message, then reads the stored row by its type. The
 * crash test signs in no one and calls the crash handler directly, then polls the "bug_logs" table
 * until one entry arrives.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.utils.CrashHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** Feedback from the About screen, and the crash report. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	@Test
	public void aFeedbackOfAChosenCategoryIsStoredAndThanked() {
		Screens.signIn();
		UserAboutActivity about = Robolectric.buildActivity(UserAboutActivity.class, new Intent()).setup().get();
		UserFeedBackActivity feedback = Screens.open(about, R.id.llayoutFeedback, UserFeedBackActivity.class);
		// imagePaths is set once the feedback screen is ready, so the category list is opened only
		// after it.
		Wait.until(() -> feedback.imagePaths != null);
		Screens.click(feedback, R.id.linearlayout_discuss_pingjia);
		List<View> types = Screens.children(feedback, R.id.pulltorefreshlistview_certification_lists);
		// Five categories are listed; the fifth is picked and its name is shown as the chosen
		// title.
		assertEquals(5, types.size());
		assertEquals("飞机", Screens.text(types.get(4), R.id.textView));
		types.get(4).findViewById(R.id.linearlayout_faster_pay).performClick();
		assertEquals("飞机", Screens.text(feedback, R.id.textview_game_record_voice_title));

		Screens.type(feedback, R.id.edittext_user_register_remark, "航班改签后订单没有更新");
		Screens.click(feedback, R.id.button_record_submit);
		Screens.waitForToast("感谢您的反馈，我们会及时参看反馈的信息！");
		// The screen is finishing as soon as the thanks toast shows.
		assertTrue(feedback.isFinishing());
		JsonObject stored = server.store.find("feedbacks", "type", "飞机");
		assertEquals("航班改签后订单没有更新", stored.get("message").getAsString());
		assertEquals("1", stored.get("user_id").getAsString());
	}

	@Test
	public void aCrashIsReportedToTheBugLog() {
		// The handler is called directly with the current thread, so no real crash is needed; the
		// report is sent asynchronously and is waited on.
		CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		Wait.until(() -> server.store.list("bug_logs").size() == 1);
		JsonObject log = server.store.list("bug_logs").get(0).getAsJsonObject();
		assertEquals("android", log.get("type").getAsString());
		// The logged message contains the exception's class name and its message.
		assertTrue(log.get("message").getAsString().contains("IllegalStateException: boom"));
	}
}
