/*
 * Holds the sign-up form's views and state for listener and callback classes in the unnamed
 * package, which reach them only through the static accessors. onCreate inflates the layout, then
 * linkUiVar finds the views and makes the code countdown timer, then bindListener attaches the
 * code, agreement-check, agreement-text and submit listeners. That order matters: bindListener
 * dereferences the fields linkUiVar fills, so swapping the calls would throw NullPointerException.
 * The agreed flag and the timer are the only state besides the views, and onDestroy cancels the
 * timer before the screen goes.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.CodeCountDownTimer;
import unnamed.SignupAgreementCheckListener;
import unnamed.SignupCodeCallBack;
import unnamed.SignupGetCodeListener;
import unnamed.SignupSubmitListener;
import unnamed.SignupSuccessFinishCallBack;
import unnamed.UserSignupAgreementListener;
import unnamed.UserSignupBackListener;

/**
 * 注册：手机号、短信验证码、昵称、密码，勾选注册协议
 */
public class UserSignupActivity extends FLActivity {
	private EditText phoneEdit;
	private EditText codeEdit;
	private EditText nicknameEdit;
	private EditText passwordEdit;
	private EditText rePasswordEdit;
	private EditText inviteCodeEdit;
	private Button codeButton;
	private ImageView agreeButton;
	private TextView agreementText;
	private Button submitButton;
	/**
	 * Starts true, so the agreement counts as accepted until something calls setAgreed(false).
	 */
	private boolean agreed = true;
	private CountDownTimer timer;

	/**
	 * Both callbacks are created when the activity object is constructed, before onCreate, and are
	 * public so code outside the class can hand them to requests.
	 */
	public CallBack codeCallBack = new SignupCodeCallBack(this);
	public CallBack signupCallBack = new SignupSuccessFinishCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_signup);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new UserSignupBackListener(this));
		phoneEdit = (EditText) findViewById(R.id.editphone);
		codeEdit = (EditText) findViewById(R.id.editCode);
		nicknameEdit = (EditText) findViewById(R.id.editNicename);
		passwordEdit = (EditText) findViewById(R.id.editpsw);
		rePasswordEdit = (EditText) findViewById(R.id.editpsw2);
		inviteCodeEdit = (EditText) findViewById(R.id.editperson);
		codeButton = (Button) findViewById(R.id.btnGetcode);
		agreeButton = (ImageView) findViewById(R.id.btnAgree);
		agreementText = (TextView) findViewById(R.id.llayoutxie);
		submitButton = (Button) findViewById(R.id.btnSignup);
		// Made here with the other view state; onDestroy calls cancel on it, so it must be set by
		// the time the screen is destroyed.
		timer = new CodeCountDownTimer(this);
	}

	@Override
	public void bindListener() {
		codeButton.setOnClickListener(new SignupGetCodeListener(this));
		agreeButton.setOnClickListener(new SignupAgreementCheckListener(this));
		agreementText.setOnClickListener(new UserSignupAgreementListener(this));
		submitButton.setOnClickListener(new SignupSubmitListener(this));
	}

	/**
	 * Nothing to fill in at start: every field begins empty.
	 */
	@Override
	public void ensureUi() {
	}

	@Override
	protected void onDestroy() {
		// Cancelled before super.onDestroy, so a countdown still running stops calling back into
		// an activity that is being destroyed.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * Static accessors let the listener and callback classes read and change the private form
	 * state without it being made public.
	 */
	public static EditText getPhoneEdit(UserSignupActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getCodeEdit(UserSignupActivity activity) {
		return activity.codeEdit;
	}

	public static EditText getNicknameEdit(UserSignupActivity activity) {
		return activity.nicknameEdit;
	}

	public static EditText getPasswordEdit(UserSignupActivity activity) {
		return activity.passwordEdit;
	}

	public static EditText getRePasswordEdit(UserSignupActivity activity) {
		return activity.rePasswordEdit;
	}

	public static EditText getInviteCodeEdit(UserSignupActivity activity) {
		return activity.inviteCodeEdit;
	}

	public static Button getCodeButton(UserSignupActivity activity) {
		return activity.codeButton;
	}

	public static ImageView getAgreeButton(UserSignupActivity activity) {
		return activity.agreeButton;
	}

	public static boolean isAgreed(UserSignupActivity activity) {
		return activity.agreed;
	}

	/**
	 * The only writer of agreed besides its initial value.
	 */
	public static void setAgreed(UserSignupActivity activity, boolean agreed) {
		activity.agreed = agreed;
	}

	public static CountDownTimer getTimer(UserSignupActivity activity) {
		return activity.timer;
	}
}
