/*
 * Shows an order detail screen that requests one order by the intent's "id" extra as soon as it is
 * created, with the reply going to callBack, built with this activity. linkUiVar binds the back
 * and pay buttons to their listeners.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.FlightsInViewBackListener;
import unnamed.FlightsInViewCallBack;
import unnamed.FlightsInViewNoopListener;

/**
 * 国际机票订单详情（订单号 "id"）
 */
public class UserOrderFligthsInViewActivity extends FLActivity {

	public CallBack callBack = new FlightsInViewCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_fly);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new FlightsInViewBackListener(this));
		findViewById(R.id.btnPay).setOnClickListener(new FlightsInViewNoopListener(this));
	}

	@Override
	public void ensureUi() {
		// Here Api is built from the callback alone, and no loading layout is shown before the
		// request, unlike the other detail screens in this package.
		new Api(callBack).getInInfo(getIntent().getStringExtra("id"));
	}
}
