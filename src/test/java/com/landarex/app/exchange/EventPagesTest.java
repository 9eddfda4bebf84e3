/*
 * Opens the home tab screen, waits until its banner pager has an adapter, and checks where the
 * event entries lead. Tapped in turn, each banner page must start its own event activity, and that
 * activity's back button must finish it. The swim entry turns a guest away to the my tab and
 * starts its page only after Screens.signIn().
 */
package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.event.LuckSeachActivity;
import com.landarex.app.event.OktoberfestActivity;
import com.landarex.app.event.RvSwimActivity;
import com.landarex.app.tab.TabHome2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** The event pages of the home tab: the banner's three events and the 游泳 entry. */
@RunWith(RobolectricTestRunner.class)
public class EventPagesTest {

	@Before
	public void setUp() {
		StandInServer.start();
		Screens.inCity(1);
	}

	private TabHome2Activity home() {
		TabHome2Activity home = Robolectric.buildActivity(TabHome2Activity.class, new Intent()).setup().get();
		// The banner adapter is filled once the server's answer reaches the main thread, so the
		// test polls until the pager exists and has one.
		Wait.until(() -> TabHome2Activity.getBannerPager(home) != null && TabHome2Activity.getBannerPager(home).getAdapter() != null);
		return home;
	}

	@Test
	public void eachBannerOpensItsEventPage() {
		TabHome2Activity home = home();
		ViewPager banner = TabHome2Activity.getBannerPager(home);
		assertEquals(3, banner.getAdapter().getCount());
		List<Class<? extends Activity>> events = List.of(LuckSeachActivity.class, RvSwimActivity.class, OktoberfestActivity.class);
		for (int i = 0; i < events.size(); i++) {
			// The pager moves to page i before that page's view is clicked.
			banner.setCurrentItem(i);
			((View) TabHome2Activity.getBannerViews(home).get(i)).performClick();
			Activity event = Screens.start(home, events.get(i));
			Screens.click(event, R.id.event_back);
			assertTrue(event.isFinishing());
		}
	}

	@Test
	public void theSwimEntryIsForSignedInUsers() {
		TabHome2Activity home = home();
		Screens.click(home, R.id.page_1_swim);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// A guest gets a toast and a broadcast with the tab.my action, and no activity is started.
		List<Intent> sent = shadowOf(Screens.app()).getBroadcastIntents();
		assertEquals("tab.my", sent.get(sent.size() - 1).getAction());
		assertEquals(null, Screens.next(home));
		Screens.signIn();
		Screens.click(home, R.id.page_1_swim);
		assertEquals(RvSwimActivity.class.getName(), Screens.nextName(home));
	}
}
