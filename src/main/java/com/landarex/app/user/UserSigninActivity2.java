/*
 * Signs the user in from a screen that needs an account, reusing the parent sign-in page but with
 * its own response callback and click listeners. The static getters pass straight to the parent's,
 * so listener classes in the unnamed package that hold a UserSigninActivity2 can still read the
 * phone, password and preferences.
 */
package com.landarex.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import unnamed.SigninResponseCallBack;
import unnamed.UserSignin2ForgetListener;
import unnamed.UserSignin2SignupListener;
import unnamed.UserSigninSubmitListener;

/**
 * 登录（从下单等页面进入）：登录页本身，成功后关闭本页，回到原来的页面
 */
public class UserSigninActivity2 extends UserSigninActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate runs, so anything the parent's onCreate does with
		// loginCallBack already finds this callback and not the parent's own.
		loginCallBack = new SigninResponseCallBack(this);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Overrides the parent's wiring; each listener is built with this activity, so it works on
	 * this variant's views and state.
	 */
	@Override
	public void bindListener() {
		getLoginButton(this).setOnClickListener(new UserSigninSubmitListener(this));
		getForgetText(this).setOnClickListener(new UserSignin2ForgetListener(this));
		getSignupText(this).setOnClickListener(new UserSignin2SignupListener(this));
	}

	public static EditText getPhoneEdit(UserSigninActivity2 activity) {
		return UserSigninActivity.getPhoneEdit(activity);
	}

	public static EditText getPasswordEdit(UserSigninActivity2 activity) {
		return UserSigninActivity.getPasswordEdit(activity);
	}

	public static SharedPreferences getPreferences(UserSigninActivity2 activity) {
		return UserSigninActivity.getPreferences(activity);
	}
}
