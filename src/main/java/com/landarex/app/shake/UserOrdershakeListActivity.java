/*
 * Shows a shake order list with two tab buttons, the first selected at start, and a close image.
 * The constructor sets type to 1. ensureUi does nothing, so the list is first built in onResume,
 * after the views are linked. onResume builds a new pize_list over the pull-to-refresh view using
 * the type held at that moment.
 */
package com.landarex.app.shake;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.pize_list;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ShakeOrderListCallBack;
import unnamed.ShakeOrderListCloseListener;
import unnamed.ShakeOrderListTab1Listener;
import unnamed.ShakeOrderListTab2Listener;

/**
 * 显示摇一摇订单信息
 */
public class UserOrdershakeListActivity extends FLActivity {
	/**
	 * Passed to pize_list on every resume; public, so other objects can change it before the next
	 * rebuild.
	 */
	public int type;
	private pize_list prizeList;
	private PullToRefreshListView orderListView;

	private Button allTab, mineTab;

	public static pize_list getPrizeList(UserOrdershakeListActivity activity) {
		return activity.prizeList;
	}

	public static Button getAllTab(UserOrdershakeListActivity activity) {
		return activity.allTab;
	}

	public static Button getMineTab(UserOrdershakeListActivity activity) {
		return activity.mineTab;
	}

	public UserOrdershakeListActivity() {
		type = 1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.order_list);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		allTab = (Button) findViewById(R.id.user_order_incomeList);
		mineTab = (Button) findViewById(R.id.user_order_outlayList);
		allTab.setSelected(true);

		ImageView back = (ImageView) findViewById(R.id.x_close_lay);
		back.setOnClickListener(new ShakeOrderListCloseListener(this));
		orderListView = (PullToRefreshListView) findViewById(R.id.data_list);
	}

	@Override
	public void bindListener() {
		allTab.setOnClickListener(new ShakeOrderListTab1Listener(this));
		mineTab.setOnClickListener(new ShakeOrderListTab2Listener(this));
	}

	@Override
	public void ensureUi() {

	}

	protected void onResume() {
		super.onResume();
		// A fresh pize_list replaces the old one on each resume, so returning to the screen
		// reloads with the current type; orderListView must already be found in linkUiVar.
		prizeList = new pize_list(orderListView, mActivity, type);
	}

	CallBack callBack = new ShakeOrderListCallBack(this);
}
