/*
 * Sets or changes the pay password from a new password, its confirmation and a check code.
 * linkUiVar looks up the fields, opens the "user" preferences and creates the countdown timer.
 * bindListener wires the get-code and submit buttons, and ensureUi picks the title from the type
 * extra. onDestroy cancels the timer, so it relies on linkUiVar having run. The views, preferences
 * and timer are handed to outside code through static getters.
 */
package com.landarex.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.PayPwdCloseListener;
import unnamed.PayPwdCountdownTimer;
import unnamed.PayPwdGetCodeListener;
import unnamed.PayPwdSendCodeCallBack;
import unnamed.PayPwdSetCallBack;
import unnamed.PayPwdSubmitListener;

/**
 * 支付密码：设置（type "0" 尚未设置）或修改，需发到本人手机的验证码
 */
public class UserAccountPaypwsActivity extends FLActivity {
	private EditText newPwdEdit;
	private EditText confirmPwdEdit;
	private EditText checkCodeEdit;
	private Button sendCodeButton;
	private SharedPreferences preferences;
	private CountDownTimer countDownTimer;

	public CallBack callBack = new PayPwdSendCodeCallBack(this);
	public CallBack context = new PayPwdSetCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts_pws_payset);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new PayPwdCloseListener(this));
		newPwdEdit = (EditText) findViewById(R.id.editpwd_new);
		confirmPwdEdit = (EditText) findViewById(R.id.editpwd_new2);
		checkCodeEdit = (EditText) findViewById(R.id.editCode);
		sendCodeButton = (Button) findViewById(R.id.btnGetcode);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		// One timer per activity; getCountDownTimer returns this same instance.
		countDownTimer = new PayPwdCountdownTimer(this);
	}

	@Override
	public void bindListener() {
		sendCodeButton.setOnClickListener(new PayPwdGetCodeListener(this));
		findViewById(R.id.btnSubmit).setOnClickListener(new PayPwdSubmitListener(this));
	}

	/**
	 * "0".equals is null-safe: "0" gives the set title, while any other value or a missing extra
	 * (null) gives the change title.
	 */
	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textTitle)).setText("0".equals(getIntent().getStringExtra("type")) ? "设置支付密码" : "修改支付密码");
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown before super.onDestroy so it does not keep running after the screen
		// closes.
		countDownTimer.cancel();
		super.onDestroy();
	}

	public static EditText getNewPwdEdit(UserAccountPaypwsActivity activity) {
		return activity.newPwdEdit;
	}

	public static EditText getConfirmPwdEdit(UserAccountPaypwsActivity activity) {
		return activity.confirmPwdEdit;
	}

	public static EditText getCheckCodeEdit(UserAccountPaypwsActivity activity) {
		return activity.checkCodeEdit;
	}

	public static Button getSendCodeButton(UserAccountPaypwsActivity activity) {
		return activity.sendCodeButton;
	}

	public static SharedPreferences getPreferences(UserAccountPaypwsActivity activity) {
		return activity.preferences;
	}

	public static CountDownTimer getCountDownTimer(UserAccountPaypwsActivity activity) {
		return activity.countDownTimer;
	}
}
