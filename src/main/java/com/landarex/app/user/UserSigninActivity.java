/*
 * Sign-in screen. onCreate links the phone and password fields, the three clickable views and the
 * "user" preferences. bindListener then attaches click listeners and registers a receiver for the
 * "to.sign" broadcast action, which stays registered until onDestroy removes it. The static
 * getters share the fields, buttons and preferences with the unnamed listener and callback
 * classes, and loginCallBack is also built with this activity.
 */
package com.landarex.app.user;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.SignInBroadcastReceiver;
import unnamed.SigninLoadCallback;
import unnamed.UserSigninForgetListener;
import unnamed.UserSigninLoginListener;
import unnamed.UserSigninSignupListener;

/**
 * 登录：成功后打开首页；注册成功的广播 "to.sign" 预先填好手机号和密码
 */
public class UserSigninActivity extends FLActivity {
	private EditText phoneEdit;
	private EditText passwordEdit;
	private Button loginButton;
	private TextView forgetText;
	private TextView signupText;
	private SharedPreferences preferences;
	private SignInBroadcastReceiver signReceiver;

	public CallBack loginCallBack = new SigninLoadCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_signin);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		phoneEdit = (EditText) findViewById(R.id.edit_phone);
		passwordEdit = (EditText) findViewById(R.id.edit_psw);
		loginButton = (Button) findViewById(R.id.btnsignin);
		forgetText = (TextView) findViewById(R.id.btnfotget);
		signupText = (TextView) findViewById(R.id.btnsignup);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		loginButton.setOnClickListener(new UserSigninLoginListener(this));
		forgetText.setOnClickListener(new UserSigninForgetListener(this));
		signupText.setOnClickListener(new UserSigninSignupListener(this));
		// Registered here rather than in onResume, so broadcasts keep arriving while the activity
		// exists even when it is not in front.
		signReceiver = new SignInBroadcastReceiver(this);
		registerReceiver(signReceiver, new IntentFilter("to.sign"));
	}

	/**
	 * Left empty, so nothing is loaded when the screen opens.
	 */
	@Override
	public void ensureUi() {
	}

	@Override
	protected void onDestroy() {
		// Skips unregistering when the receiver was never created, because unregistering a
		// receiver that is not registered throws IllegalArgumentException.
		if (signReceiver != null) {
			unregisterReceiver(signReceiver);
		}
		super.onDestroy();
	}

	public static EditText getPhoneEdit(UserSigninActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getPasswordEdit(UserSigninActivity activity) {
		return activity.passwordEdit;
	}

	public static SharedPreferences getPreferences(UserSigninActivity activity) {
		return activity.preferences;
	}

	public static Button getLoginButton(UserSigninActivity activity) {
		return activity.loginButton;
	}

	public static TextView getForgetText(UserSigninActivity activity) {
		return activity.forgetText;
	}

	public static TextView getSignupText(UserSigninActivity activity) {
		return activity.signupText;
	}
}
