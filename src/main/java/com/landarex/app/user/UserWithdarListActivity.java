/*
 * Lists the user's withdrawal records in a pull-to-refresh list. linkUiVar wires the back button
 * and finds the list view; ensureUi then hands that view to a UserOrderList in WITHDRAW mode, so
 * it must run after linkUiVar has set listView.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.UserOrderList;
import com.landarex.app.widget.FLActivity;

import unnamed.WithdrawListBackListener;

/**
 * 提现记录
 */
public class UserWithdarListActivity extends FLActivity {
	private PullToRefreshListView listView;
	/**
	 * Public so other code can reach the list; null until ensureUi builds it.
	 */
	public UserOrderList orderList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_withdrawals_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new WithdrawListBackListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	@Override
	public void ensureUi() {
		orderList = new UserOrderList(listView, this, UserOrderList.WITHDRAW);
	}
}
