/*
 * Reuses UserOrderFligthsInViewActivity and changes only the back button, whose listener is set
 * after the parent's linkUiVar and so replaces the earlier one.
 */
package com.landarex.app.user;

import com.landarex.app.R;

import unnamed.InFlightOrderViewCloseListener;

/**
 * 国际机票订单详情：即 UserOrderFligthsInViewActivity
 */
public class UserOrderInFligthsViewActivity extends UserOrderFligthsInViewActivity {

	@Override
	public void linkUiVar() {
		super.linkUiVar();
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new InFlightOrderViewCloseListener(this));
	}
}
