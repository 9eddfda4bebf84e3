/*
 * Shows the viewpoint ticket order list layout with only the back button wired. bindListener and
 * ensureUi are FLActivity's own, because this class overrides only onCreate and linkUiVar.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.ViewpointListBackClickListener;

/**
 * 景点门票订单
 */
public class UserOrderViewpointListActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order_interest_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ViewpointListBackClickListener(this));
	}
}
