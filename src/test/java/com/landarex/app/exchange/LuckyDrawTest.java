/*
 * Drives the shake contest lists and a contest's shake screen through Robolectric, against a
 * server started fresh for each test with the user signed in. setUp registers an accelerometer on
 * the shadow sensor manager, and gives every media source an empty MediaInfo so a MediaPlayer
 * given any data source can be prepared. The contest helper opens the contest list, checks and
 * clicks one row, and builds the shake screen from the intent that click started. It keeps that
 * screen's controller so leaveTheContest can take the screen down after the test.
 */
package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.event.LuckyDrawActivity;
import com.landarex.app.event.LuckyDrawActivity2;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.user.UserOrderResViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import server.StandInServer;

/** The lucky draw: the shake contests and a contest's shake once it has started. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {
	private StandInServer server;
	/**
	 * Controller of the screen opened by contest; it stays null in tests that never open one,
	 * which is why leaveTheContest checks it.
	 */
	private ActivityController<ShakeofDsHuoDongActivity> contest;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
		// Registers an accelerometer so the screens find one to listen to and ShakeTest.shakePhone
		// can send readings from it.
		shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/** Leaves the contest screen, whose countdown runs on a timer until the screen is destroyed. */
	@After
	public void leaveTheContest() {
		if (contest != null) {
			// Moves the screen through pause, stop and destroy in lifecycle order so its timer
			// ends with this test.
			contest.pause().stop().destroy();
		}
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	private ShakeofDsHuoDongActivity contest(String shakeId) {
		LuckyDrawActivity2 draw = Robolectric.buildActivity(LuckyDrawActivity2.class, new Intent()).setup().get();
		ListView list = draw.findViewById(R.id.ds_list);
		Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// The shake id doubles as a one-based row number, so "1" is row 0 and "2" is row 1 of the
		// two rows waited for above.
		int row = Integer.parseInt(shakeId) - 1;
		// getView builds the row straight from the adapter with no recycled view, so its title can
		// be read and its click fired without a layout pass.
		View view = list.getAdapter().getView(row, null, list);
		assertEquals(row == 0 ? "周末摇摇大赛" : "新年摇摇大赛", ((TextView) view.findViewById(R.id.hd_title)).getText().toString());
		view.performClick();
		// Screens.next returns the intent the row click started; its shake_id must be the id that
		// was asked for.
		Intent open = Screens.next(draw);
		assertEquals(shakeId, open.getStringExtra("shake_id"));
		contest = Robolectric.buildActivity(ShakeofDsHuoDongActivity.class, open).setup();
		return contest.get();
	}

	@Test
	public void aStartedContestIsShakenForThePrizeWithTheMostLeft() {
		ShakeofDsHuoDongActivity shake = contest("1");
		// The vibrating flag turning true is the sign this started contest is ready for a shake.
		Wait.until(() -> shake.vibrating);
		assertEquals("活动已经开始", shake.descText.getText().toString());
		ShakeTest.shakePhone();
		// The prize text is filled only when the shake's answer arrives, so the wait must come
		// before the checks below.
		Wait.until(() -> shake.countText.getText().length() > 0);
		assertEquals("饮料一瓶", shake.countText.getText().toString());
		assertEquals("领取码：DS000002", shake.rankText.getText().toString());
		assertEquals(View.VISIBLE, shake.prizeLayout.getVisibility());
	}

	@Test
	public void aContestNotStartedCountsDownAndTakesNoShake() {
		ShakeofDsHuoDongActivity shake = contest("2");
		// A contest that has not started fills descText with a countdown containing the day unit
		// instead of the started text.
		Wait.until(() -> shake.descText.getText().length() > 0);
		assertTrue(shake.descText.getText().toString().contains("天"));
		// With no sensor listener registered, this screen has nothing that could receive a shake.
		assertTrue(shadowOf(sensors()).getListeners().isEmpty());
	}

	@Test
	public void theDrawOfAnOrderListsTheContests() {
		LuckyDrawActivity draw = Robolectric.buildActivity(LuckyDrawActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = draw.findViewById(R.id.data_list);
		// Both rows must be present: row 1's title is checked and row 0's button clicked.
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("新年摇摇大赛", Screens.text(Screens.rows(list).get(1), R.id.hd_title));
		Screens.rows(list).get(0).findViewById(R.id.hd_button).performClick();
		assertEquals(UserOrderResViewActivity.class.getName(), Screens.nextName(draw));
	}
}
