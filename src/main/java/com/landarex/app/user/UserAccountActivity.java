/*
 * Account settings menu in which each row opens its own screen through a listener, and the logout
 * button has a listener too. On every resume the screen shows a loading layout and calls getnum
 * with infoCallBack. The two hint views and the "user" preferences are exposed to outside code
 * through static getters.
 */
package com.landarex.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.AccountFinishClickListener;
import unnamed.AccountInfoCallBack;
import unnamed.AccountPhoneClickListener;
import unnamed.ChangeInfoClickListener;
import unnamed.ConsigneeClickListener;
import unnamed.ForgetPwsClickListener;
import unnamed.InvoiceClickListener;
import unnamed.LogoutClickListener;
import unnamed.MycardsClickListener;
import unnamed.PaypwsClickListener;
import unnamed.TrainPersonClickListener;

/**
 * 账户设置：个人资料、手机号、登录密码、支付密码、银行卡、收货地址、发票、常用旅客，退出登录
 */
public class UserAccountActivity extends FLActivity {
	/**
	 * Starts as an empty UserResponse, not null, so it can be read before any reply arrives.
	 */
	public UserResponse userInfo = new UserResponse();
	private View payPwdHint;
	private View numHint;
	private SharedPreferences tokenPreferences;

	public CallBack infoCallBack = new AccountInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new AccountFinishClickListener(this));
		payPwdHint = findViewById(R.id.textPayPwdHint);
		numHint = findViewById(R.id.textNumHint);
		// The same "user" preferences file that SelectCity and the pay password screen open.
		tokenPreferences = getSharedPreferences("user", MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.llayoutInfo).setOnClickListener(new ChangeInfoClickListener(this));
		findViewById(R.id.llayoutPhone).setOnClickListener(new AccountPhoneClickListener(this));
		findViewById(R.id.llayoutPwd).setOnClickListener(new ForgetPwsClickListener(this));
		findViewById(R.id.llayoutPayPwd).setOnClickListener(new PaypwsClickListener(this));
		findViewById(R.id.llayoutCards).setOnClickListener(new MycardsClickListener(this));
		findViewById(R.id.llayoutConsignee).setOnClickListener(new ConsigneeClickListener(this));
		findViewById(R.id.llayoutInvoice).setOnClickListener(new InvoiceClickListener(this));
		findViewById(R.id.llayoutPassenger).setOnClickListener(new TrainPersonClickListener(this));
		findViewById(R.id.btnLogout).setOnClickListener(new LogoutClickListener(this));
	}

	/** Whether the pay password is set and a bank card bound, again after either changed. */
	@Override
	protected void onResume() {
		// onResume runs right after onCreate as well as on each return, so the first request is
		// made here too; this class overrides no ensureUi.
		super.onResume();
		showLoadingLayout("努力加载……");
		new Api(infoCallBack, mApp).getnum();
	}

	public static View getPayPwdHint(UserAccountActivity activity) {
		return activity.payPwdHint;
	}

	public static View getNumHint(UserAccountActivity activity) {
		return activity.numHint;
	}

	public static SharedPreferences getTokenPreferences(UserAccountActivity activity) {
		return activity.tokenPreferences;
	}
}
