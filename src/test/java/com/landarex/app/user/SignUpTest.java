/*
 * Drives the sign-up screen under Robolectric against a StandInServer started fresh in each setUp,
 * and checks results both on screen (toasts, the next screen's name) and in the server's store.
 * code() asks for an SMS code and reads it back from the store's codes table, so a test can submit
 * the real code or one sure to differ. submit() fills every form field, typing the password into
 * both password boxes, and presses the sign-up button.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Md5;
import server.StandInServer;

/** Sign-up with the SMS code: the new user can sign in; the code and the form rules hold. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
	private StandInServer server;
	private UserSignupActivity signup;

	@Before
	public void setUp() {
		server = StandInServer.start();
		signup = Robolectric.buildActivity(UserSignupActivity.class, new Intent()).setup().get();
	}

	/** Asks for the code of the phone and gives back what the server sent. */
	private String code(String phone) {
		Screens.type(signup, R.id.editphone, phone);
		Screens.click(signup, R.id.btnGetcode);
		Screens.waitForToast("验证码已发送！");
		// The code is read from the server's codes row for this phone, so the test never has to
		// know how codes are made.
		return server.store.find("codes", "mobile", phone).get("code").getAsString();
	}

	private void submit(String phone, String code, String password) {
		Screens.type(signup, R.id.editphone, phone);
		Screens.type(signup, R.id.editCode, code);
		Screens.type(signup, R.id.editNicename, "小刚");
		Screens.type(signup, R.id.editpsw, password);
		Screens.type(signup, R.id.editpsw2, password);
		Screens.click(signup, R.id.btnSignup);
	}

	@Test
	public void signUpWithTheCodeMakesAUserWhoCanSignIn() {
		submit("13700000000", code("13700000000"), "abcd1234");
		Wait.until(signup::isFinishing);
		assertEquals(UserSigninActivity.class.getName(), Screens.nextName(signup));
		// The store is expected to hold the MD5 hex of the password rather than the password, so
		// the expected value is hashed the same way.
		assertEquals(Md5.hex("abcd1234"), server.store.find("users", "mobile", "13700000000").get("password").getAsString());
		assertEquals("小刚", server.store.find("users", "mobile", "13700000000").get("nickname").getAsString());
	}

	@Test
	public void aWrongCodeIsRefused() {
		String code = code("13700000000");
		// Picks a code sure to differ from the one sent: 000000, unless the sent code is itself
		// 000000, then 111111.
		submit("13700000000", code.equals("000000") ? "111111" : "000000", "abcd1234");
		Screens.waitForToast("验证码错误");
		assertNull(server.store.find("users", "mobile", "13700000000"));
	}

	@Test
	public void theFormIsCheckedBeforeItIsSent() {
		// Each submit leaves one field bad and the latest toast names it: first an empty code,
		// then a password of 6 characters (abc123) under the 8 the toast asks for.
		submit("13700000000", "", "abcd1234");
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		submit("13700000000", "123456", "abc123");
		assertEquals("登陆密码位数至少8位", ShadowToast.getTextOfLatestToast());
		// The third submit differs from a valid one only by this click on the agreement toggle,
		// and it is refused with the agreement toast, so the click leaves the agreement unticked.
		Screens.click(signup, R.id.btnAgree);
		submit("13700000000", "123456", "abcd1234");
		assertEquals("请仔细阅读注册协议，并勾选！", ShadowToast.getTextOfLatestToast());
		// None of the three refused forms left a user row for the phone.
		assertNull(server.store.find("users", "mobile", "13700000000"));
	}
}
