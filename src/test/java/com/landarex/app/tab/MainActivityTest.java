/*
 * Robolectric tests of the launcher activity as a host of tab activities, run against
 * StandInServer with TabHostSupport enabled. launch confirms that MainActivity is what the
 * manifest resolves for the launcher intent, then builds it. tab() reads the activity currently
 * shown through the host's LocalActivityManager, and open taps a tab's radio button. Each test
 * launches and then checks one of four things: the tab screens, key handling, the location prompt,
 * or the guest and signed-in states.
 */
package com.landarex.app.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.landarex.app.MainActivity;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.TabHostSupport;
import com.landarex.app.Wait;
import com.landarex.app.mall.TabMallActivity;
import com.landarex.app.user.UserSigninActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import unnamed.HomeLocationListener;

/** The launcher is the tab host: 首页, 附近, 商城 and 我的 run inside it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity host;

	/**
	 * Both calls run before every test; launch is left to each test so that one test can sign in
	 * first.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		TabHostSupport.enable();
	}

	private void launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving the launcher intent checks the manifest entry, so a moved launcher filter
		// fails here rather than in a later assertion.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
		host = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	private Activity tab() {
		// The host keeps each tab as an embedded activity; the one on screen is what the
		// assertions inspect.
		return host.getLocalActivityManager().getCurrentActivity();
	}

	private void open(int button) {
		((RadioButton) host.findViewById(button)).performClick();
		// The condition is already true, so Wait.until is called only for what it does around the
		// check before tab() is read.
		Wait.until(() -> true);
	}

	@Test
	public void appStartsOnTheHomeTabWithTheCityRestaurants() {
		launch();
		String[] words = { "首页", "附近", "商城", "我的" };
		int[] buttons = { R.id.radiobutton1, R.id.radiobutton2, R.id.radiobutton3, R.id.radiobutton4 };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(words[i], ((TextView) host.findViewById(buttons[i])).getText().toString());
		}
		// The home tab is selected without any tap, and its grid is filled from the server later,
		// hence the wait.
		assertTrue(tab() instanceof TabHome2Activity);
		GridView grid = (GridView) tab().findViewById(R.id.grid_body);
		Wait.until(() -> grid.getAdapter().getCount() > 0);
	}

	@Test
	public void eachTabOpensItsScreen() {
		launch();
		open(R.id.radiobutton2);
		assertTrue(tab() instanceof TabNearActivity);
		// The near tab hides head_back when it runs as a tab.
		assertEquals(View.GONE, tab().findViewById(R.id.head_back).getVisibility());
		open(R.id.radiobutton3);
		assertTrue(tab() instanceof TabMallActivity);
		open(R.id.radiobutton4);
		assertTrue(tab() instanceof TabMyActivity);
		open(R.id.radiobutton1);
		assertTrue(tab() instanceof TabHome2Activity);
	}

	@Test
	public void backOnATabFinishesTheHost() {
		launch();
		open(R.id.radiobutton4);
		// Back goes to the tab activity, not to the host, yet the host must end up finishing.
		tab().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Wait.until(host::isFinishing);
	}

	@Test
	public void theTabsLeaveTheVolumeKeysToTheSystem() {
		launch();
		for (int button : new int[] { R.id.radiobutton1, R.id.radiobutton2, R.id.radiobutton3, R.id.radiobutton4 }) {
			open(button);
			// Each tab must return false for volume-up so that the key falls through to the
			// system.
			assertFalse(tab().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		}
	}

	@Test
	public void aFixWithoutACityCodeStillOffersTheLocatedCity() {
		launch();
		TabHome2Activity home = (TabHome2Activity) tab();
		// The home tab first fills searchText on its own; the test clears it so that the prompt
		// below is known to come from this fix.
		Wait.until(() -> home.searchText.getText().length() > 0);
		home.searchText.setText("");
		// The fix carries coordinates only, with no city, city code or locType. It is handed
		// straight to HomeLocationListener rather than through MainApplication.requestLocation,
		// whose check treats locType 0 as no fix.
		BDLocation fix = new BDLocation();
		fix.setLatitude(39.915);
		fix.setLongitude(116.404);
		new HomeLocationListener(home).onReceiveLocation(fix);
		// The coordinates lie in central Beijing, and the prompt must name 北京市 even though the fix
		// gave no city.
		Wait.until(() -> "是否切换到当前所在城市：北京市？".equals(home.searchText.getText().toString()));
	}

	@Test
	public void tabMyShowsTheGuestPanelWhoseButtonOpensSignIn() {
		launch();
		// a guest's shortcut to the mall sends the guest to 我的
		tab().findViewById(R.id.page_1_mall).performClick();
		Wait.until(() -> tab() instanceof TabMyActivity);
		// The switch to 我的 also checks radiobutton4, so the tab bar matches the tab on screen.
		assertTrue(((RadioButton) host.findViewById(R.id.radiobutton4)).isChecked());
		assertEquals(View.VISIBLE, tab().findViewById(R.id.login_signup_buttons).getVisibility());
		assertEquals(View.GONE, tab().findViewById(R.id.user_info_window).getVisibility());
		// For a guest, the button with id logout_button starts UserSigninActivity.
		tab().findViewById(R.id.logout_button).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(UserSigninActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void myTabShowsTheSignedInUser() {
		// Signing in before launch means the tabs see a token from the first screen on.
		Screens.signIn();
		launch();
		open(R.id.radiobutton4);
		TextView nickname = (TextView) tab().findViewById(R.id.my_nickname);
		// The nickname comes from the server after the tab opens, so the test waits for it;
		// my_points then shows the UID line.
		Wait.until(() -> "小明".equals(nickname.getText().toString()));
		assertEquals(View.VISIBLE, tab().findViewById(R.id.user_info_window).getVisibility());
		assertEquals("UID：t-13800000", ((TextView) tab().findViewById(R.id.my_points)).getText().toString());
	}
}
