/*
 * Shows a screen that only sets its layout and binds the title bar back button to a listener built
 * with this activity. Nothing on it loads data, and bindListener and ensureUi run as inherited.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.InOrderListBackListener;

/**
 * 国际机票订单（列表在机票订单的“国际”标签中）
 */
public class UserInOrderListAcitivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order_inter_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new InOrderListBackListener(this));
	}
}
