/*
 * Shows a static help page with no data to load. It sets its layout and binds the title bar back
 * button to a listener built with this activity, and the inherited hooks do the rest.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.Help2BackListener;

/**
 * 帮助：常见问题
 */
public class UserHelp2Activity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about_help_info2);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new Help2BackListener(this));
	}
}
