/*
 * Shows the system-messages layout; its only behaviour is the title bar's back button, wired in
 * linkUiVar, with bindListener and ensureUi left as inherited.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.UserSystemListBackListener;

/**
 * 系统消息
 */
public class UserSystemListActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_system_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new UserSystemListBackListener(this));
	}
}
