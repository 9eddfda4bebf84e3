/*
 * Shows a pull-to-refresh list of UserOrderList.TRAIN orders. onCreate links the back button and
 * the list view, then ensureUi hands the list view and this activity to a new UserOrderList.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.UserOrderList;
import com.landarex.app.widget.FLActivity;

import unnamed.TrainListBackClickListener;

/**
 * 火车票订单
 */
public class UserOrderTrainListActivity extends FLActivity {
	private PullToRefreshListView listView;
	public UserOrderList orderList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order_train_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new TrainListBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	/**
	 * Relies on linkUiVar having run first, so that listView is set when UserOrderList receives
	 * it.
	 */
	@Override
	public void ensureUi() {
		orderList = new UserOrderList(listView, this, UserOrderList.TRAIN);
	}
}
