/*
 * The login password change reuses the forgot-password screen and only rebinds the back arrow
 * after its lookups.
 */
package com.landarex.app.user;

import com.landarex.app.R;

import unnamed.PwsCloseListener;

/**
 * 登录密码：修改密码的页面即找回密码（UserForgetPwsActivity）
 */
public class UserAccountPwsActivity extends UserForgetPwsActivity {

	@Override
	public void linkUiVar() {
		super.linkUiVar();
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new PwsCloseListener(this));
	}
}
