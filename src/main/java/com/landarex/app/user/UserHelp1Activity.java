/*
 * Shows a static help page. It only sets its layout and binds the title bar back button to a
 * listener built with this activity, and the inherited bindListener and ensureUi run unchanged.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.Help1BackListener;

/**
 * 帮助：使用说明
 */
public class UserHelp1Activity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about_help_info1);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new Help1BackListener(this));
	}
}
