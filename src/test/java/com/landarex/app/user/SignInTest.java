/*
 * Signs in against the users kept by the StandInServer and resets a forgotten password with a
 * phone code. setUp clears the stored token, so every test starts signed out. The signIn helper
 * types the phone and password and presses sign in on whichever sign-in screen class it is given,
 * and the tests then poll for the sign-in state, a toast or the screen finishing. Both reset tests
 * read the sent code back from the store's "codes" table and prove the reset by signing in with
 * the new password.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landarex.app.MainActivity;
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

/** Sign-in against the stored users: the token is kept and the home screen opens; a forgotten password is reset. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		// An empty token is the signed-out state each test starts from.
		Screens.app().setPreference("local.token", "");
	}

	/**
	 * Takes the screen class so that UserSigninActivity2 is driven with the same field and button
	 * ids.
	 */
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
		// The server answers with the token "t-" followed by the phone, and the phone is also
		// saved in the "user" preferences.
		assertEquals("t-13800000000", Screens.app().getToken());
		assertEquals("13800000000", Screens.app().getSharedPreferences("user", 0).getString("PHONE", ""));
		assertEquals(MainActivity.class.getName(), Screens.nextName(signin));
	}

	@Test
	public void signInFromAnOrderReturnsToIt() {
		UserSigninActivity signin = signIn(UserSigninActivity2.class, "13800000000", "123456");
		// This sign-in screen finishes after signing in and is not checked for opening home.
		Wait.until(signin::isFinishing);
		assertEquals("t-13800000000", Screens.app().getToken());
	}

	@Test
	public void aWrongPasswordIsRefused() {
		signIn(UserSigninActivity.class, "13800000000", "654321");
		Screens.waitForToast("密码错误");
		assertFalse(Screens.app().isLogged());
	}

	@Test
	public void anEmptyPhoneSendsNothing() {
		// An empty phone is refused with a toast at once, with no wait, and nothing is opened or
		// signed in.
		UserSigninActivity signin = signIn(UserSigninActivity.class, "", "123456");
		assertEquals("账户不能为空！", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.nextName(signin) == null && !Screens.app().isLogged());
	}

	@Test
	public void aForgottenPasswordIsResetWithTheCodeSentToThePhone() {
		UserForgetPwsActivity reset = Robolectric.buildActivity(UserForgetPwsActivity.class, new Intent()).setup().get();
		Screens.type(reset, R.id.edittext_phone, "13800000000");
		Screens.click(reset, R.id.textview_send_code);
		Wait.until(() -> server.store.find("codes", "mobile", "13800000000") != null);
		// The code is read only after its row exists, since reading a missing row would throw.
		Screens.type(reset, R.id.edittext_send_code, server.store.find("codes", "mobile", "13800000000").get("code").getAsString());
		Screens.type(reset, R.id.edittext_password, "abcd1234");
		Screens.type(reset, R.id.edittext_confirm_password, "abcd1234");
		Screens.click(reset, R.id.button_submit);
		Wait.until(reset::isFinishing);
		signIn(UserSigninActivity.class, "13800000000", "abcd1234");
		Wait.until(() -> Screens.app().isLogged());
	}

	@Test
	public void theSecondResetScreenOfTheForgottenPhoneHintResetsThePassword() {
		UserForgetTelActivity hint = Robolectric.buildActivity(UserForgetTelActivity.class, new Intent().putExtra("type", "aa")).setup().get();
		UserForgetPwsActivity2 reset = Screens.open(hint, R.id.btnNext, UserForgetPwsActivity2.class);
		Screens.type(reset, R.id.edittext_phone, "13800000000");
		Screens.click(reset, R.id.textview_send_code);
		Wait.until(() -> server.store.find("codes", "mobile", "13800000000") != null);
		Screens.type(reset, R.id.edittext_send_code, server.store.find("codes", "mobile", "13800000000").get("code").getAsString());
		Screens.type(reset, R.id.edittext_password, "abcd1234");
		// The confirmation differs by one character, so the first submit is refused with a toast
		// and the screen stays open for the corrected retry.
		Screens.type(reset, R.id.edittext_confirm_password, "abcd12345");
		Screens.click(reset, R.id.button_set_submit);
		assertEquals("输入的密码不一致", ShadowToast.getTextOfLatestToast());
		Screens.type(reset, R.id.edittext_confirm_password, "abcd1234");
		Screens.click(reset, R.id.button_set_submit);
		Wait.until(reset::isFinishing);
		signIn(UserSigninActivity.class, "13800000000", "abcd1234");
		Wait.until(() -> Screens.app().isLogged());
	}
}
