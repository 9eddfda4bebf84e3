/*
 * Shows the agreement text. ensureUi shows a loading layout, then posts TreatyLoadRunnable, which
 * can reach the text view through getAgreementView.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.SigninAgreementBackClickListener;
import unnamed.TreatyLoadRunnable;

/**
 * 注册协议：显示 assets/treaty.txt
 */
public class UserSiginAgreement extends FLActivity {
	public String agreementText = "";
	private TextView agreementView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_signup_agreement);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new SigninAgreementBackClickListener(this));
		agreementView = (TextView) findViewById(R.id.textContent);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// Handler() binds to this thread's Looper, so the runnable runs after the current callback
		// returns and the loading layout is shown first.
		new Handler().post(new TreatyLoadRunnable(this));
	}

	public static TextView getAgreementView(UserSiginAgreement agreement) {
		return agreement.agreementView;
	}
}
