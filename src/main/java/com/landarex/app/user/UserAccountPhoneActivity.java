/*
 * Changes the account phone number using the pay password, the old and new numbers and a check
 * code. linkUiVar finds the four fields and the get-code button and creates the countdown timer.
 * bindListener wires get-code and submit, and onDestroy cancels the timer. Two callbacks, callBack
 * and context, are built with this activity, and the views and timer reach outside code through
 * static getters.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.PhoneChangeCallBack;
import unnamed.PhoneChangeSubmitListener;
import unnamed.PhoneCloseListener;
import unnamed.PhoneCountdownTimer;
import unnamed.PhoneGetCodeListener;
import unnamed.PhoneSendCodeCallBack;

/**
 * 更换手机号：支付密码、旧手机号、新手机号和发到新手机的验证码
 */
public class UserAccountPhoneActivity extends FLActivity {
	private EditText payPwdEdit;
	private EditText oldPhoneEdit;
	private EditText newPhoneEdit;
	private EditText checkCodeEdit;
	private Button sendCodeButton;
	/**
	 * Created in linkUiVar, so the cancel in onDestroy relies on onCreate having got that far.
	 */
	private CountDownTimer countDownTimer;

	public CallBack callBack = new PhoneSendCodeCallBack(this);
	public CallBack context = new PhoneChangeCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts_phone);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new PhoneCloseListener(this));
		payPwdEdit = (EditText) findViewById(R.id.editpwd);
		oldPhoneEdit = (EditText) findViewById(R.id.editphone1);
		newPhoneEdit = (EditText) findViewById(R.id.editphone2);
		checkCodeEdit = (EditText) findViewById(R.id.editCode);
		sendCodeButton = (Button) findViewById(R.id.btnGetcode);
		// One timer per activity; getCountDownTimer returns this same instance.
		countDownTimer = new PhoneCountdownTimer(this);
	}

	@Override
	public void bindListener() {
		sendCodeButton.setOnClickListener(new PhoneGetCodeListener(this));
		findViewById(R.id.btnSubmit).setOnClickListener(new PhoneChangeSubmitListener(this));
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown before super.onDestroy so it does not keep running after the screen
		// closes.
		countDownTimer.cancel();
		super.onDestroy();
	}

	public static EditText getPayPwdEdit(UserAccountPhoneActivity activity) {
		return activity.payPwdEdit;
	}

	public static EditText getOldPhoneEdit(UserAccountPhoneActivity activity) {
		return activity.oldPhoneEdit;
	}

	public static EditText getNewPhoneEdit(UserAccountPhoneActivity activity) {
		return activity.newPhoneEdit;
	}

	public static EditText getCheckCodeEdit(UserAccountPhoneActivity activity) {
		return activity.checkCodeEdit;
	}

	public static Button getSendCodeButton(UserAccountPhoneActivity activity) {
		return activity.sendCodeButton;
	}

	public static CountDownTimer getCountDownTimer(UserAccountPhoneActivity activity) {
		return activity.countDownTimer;
	}
}
