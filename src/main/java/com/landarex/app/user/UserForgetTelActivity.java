/*
 * Shows a hint screen that reads a type code from the launching intent. It hands the code, through
 * the public field, to the back and next listeners built with this activity.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.ForgetTelBackListener;
import unnamed.ForgetTelNextListener;

/**
 * 找回密码的提示页：type "aa" 继续到找回密码，"cc" / "safety" 回到首页
 */
public class UserForgetTelActivity extends FLActivity {
	public String type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_forgettel);
		// String.valueOf turns a missing extra into the text "null", so type is never null and can
		// be compared without a null check.
		type = String.valueOf(getIntent().getStringExtra("type"));
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ForgetTelBackListener(this));
		findViewById(R.id.btnNext).setOnClickListener(new ForgetTelNextListener(this));
	}
}
