/*
 * Shows a menu of order types and loads no data. bindListener gives the back button and seven
 * entry rows each a listener built with this activity. linkUiVar is not overridden here, so the
 * inherited version runs before bindListener in onCreate.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.JfOrderClickListener;
import unnamed.MyOrderBackClickListener;
import unnamed.OrderFlightClickListener;
import unnamed.OrderHotelClickListener;
import unnamed.OrderResClickListener;
import unnamed.OrderTakeoutClickListener;
import unnamed.OrderTrainClickListener;
import unnamed.OrderViewpointClickListener;

/**
 * 我的订单：各类订单的入口
 */
public class UserMyOrderActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order_menu);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void bindListener() {
		// The back button is wired here as well, since this class overrides only bindListener. All
		// lookups happen after setContentView, which they need.
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new MyOrderBackClickListener(this));
		findViewById(R.id.llayoutRes).setOnClickListener(new OrderResClickListener(this));
		findViewById(R.id.llayoutTakeout).setOnClickListener(new OrderTakeoutClickListener(this));
		findViewById(R.id.llayoutTrain).setOnClickListener(new OrderTrainClickListener(this));
		findViewById(R.id.llayoutFlights).setOnClickListener(new OrderFlightClickListener(this));
		findViewById(R.id.llayoutHotel).setOnClickListener(new OrderHotelClickListener(this));
		findViewById(R.id.llayoutJf).setOnClickListener(new JfOrderClickListener(this));
		findViewById(R.id.llayoutViewpoint).setOnClickListener(new OrderViewpointClickListener(this));
	}
}
