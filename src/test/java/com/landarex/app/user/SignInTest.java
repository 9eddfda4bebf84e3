package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landarex.app.MainActivity;
import com.landarex.app.R;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Sign-in against the stored users: the token is kept and the home screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	@Before
	public void setUp() {
		StandInServer.start();
		Screens.app().setPreference("local.token", "");
	}

	private UserSigninActivity signIn(Class<? extends UserSigninActivity> screen, String phone, String password) {
		UserSigninActivity signin = Robolectric.buildActivity(screen, new Intent()).setup().get();
		Screens.type(signin, R.id.edit_phone, phone);
		Screens.type(signin, R.id.edit_psw, password);
		Screens.click(signin, R.id.btnsignin);
		return signin;
	}

	@Test
	public void signInKeepsTheTokenAndOpensHome() {
		UserSigninActivity signin = signIn(UserSigninActivity.class, "13800000000", "123456");
		Wait.until(() -> Screens.app().isLogged());
		assertEquals("t-13800000000", Screens.app().getToken());
		assertEquals("13800000000", Screens.app().getSharedPreferences("user", 0).getString("PHONE", ""));
		assertEquals(MainActivity.class.getName(), Screens.next(signin));
	}

	@Test
	public void signInFromAnOrderReturnsToIt() {
		UserSigninActivity signin = signIn(UserSigninActivity2.class, "13800000000", "123456");
		Wait.until(signin::isFinishing);
		assertEquals("t-13800000000", Screens.app().getToken());
	}

	@Test
	public void aWrongPasswordIsRefused() {
		signIn(UserSigninActivity.class, "13800000000", "654321");
		Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(Screens.app().isLogged());
	}

	@Test
	public void anEmptyPhoneSendsNothing() {
		UserSigninActivity signin = signIn(UserSigninActivity.class, "", "123456");
		assertEquals("账户不能为空！", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.next(signin) == null && !Screens.app().isLogged());
	}
}
