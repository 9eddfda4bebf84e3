/*
 * Shows an account page that reloads its data on every resume. onResume shows the loading layout
 * and asks Api for the data, and the reply goes to kCallBack, built with this activity. The
 * balance and spread views and the response object are private and reached through static getters
 * and a setter. bindListener wires seven entries, each to its own listener.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.IncomeClickListener;
import unnamed.KBackListener;
import unnamed.KInfoClickListener;
import unnamed.KLoadCallBack;
import unnamed.MycardsClickListener2;
import unnamed.ShareClickListener2;
import unnamed.UserKListClickListener;
import unnamed.UserKWithdrawClickListener;
import unnamed.WithdrawListClickListener;

/**
 * 我的K币：余额和推广收益，提现、明细、收益、说明、银行卡、邀请好友
 */
public class UserKActivity extends FLActivity {
	/**
	 * Starts as an empty UserResponse, so getUserResponse returns a non-null object even before
	 * the first load, unless setUserResponse later stores null.
	 */
	private UserResponse userResponse = new UserResponse();
	private TextView balanceText;
	private TextView spreadText;

	public CallBack kCallBack = new KLoadCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_k);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new KBackListener(this));
		balanceText = (TextView) findViewById(R.id.textBalance);
		spreadText = (TextView) findViewById(R.id.textSpread);
	}

	@Override
	public void bindListener() {
		// These lookups come after setContentView in onCreate, which findViewById needs to find
		// the views.
		findViewById(R.id.btnWithdar).setOnClickListener(new UserKWithdrawClickListener(this));
		findViewById(R.id.llayoutKList).setOnClickListener(new UserKListClickListener(this));
		findViewById(R.id.llayoutIncome).setOnClickListener(new IncomeClickListener(this));
		findViewById(R.id.llayoutWithdarList).setOnClickListener(new WithdrawListClickListener(this));
		findViewById(R.id.llayoutCards).setOnClickListener(new MycardsClickListener2(this));
		findViewById(R.id.llayoutKInfo).setOnClickListener(new KInfoClickListener(this));
		findViewById(R.id.btnHb).setOnClickListener(new ShareClickListener2(this));
	}

	/** The balance, again after a withdrawal. */
	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs after onCreate and again on each return to this screen, so every visit
		// sends a fresh request instead of reusing the last response.
		showLoadingLayout("努力加载……");
		new Api(kCallBack, mApp).getk();
	}

	public static UserResponse getUserResponse(UserKActivity activity) {
		return activity.userResponse;
	}

	public static void setUserResponse(UserKActivity activity, UserResponse userResponse) {
		activity.userResponse = userResponse;
	}

	/**
	 * Returns the same object as getUserResponse; both read the one userResponse field.
	 */
	public static UserResponse getAccountInfo(UserKActivity activity) {
		return activity.userResponse;
	}

	public static TextView getBalanceText(UserKActivity activity) {
		return activity.balanceText;
	}

	public static TextView getSpreadText(UserKActivity activity) {
		return activity.spreadText;
	}
}
