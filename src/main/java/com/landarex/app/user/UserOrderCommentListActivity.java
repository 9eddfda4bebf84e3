/*
 * Shows a pull-to-refresh list. linkUiVar binds the back button and finds the list view, and
 * ensureUi builds a single CommList on it, kept in a public field.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.CommList;
import com.landarex.app.widget.FLActivity;

import unnamed.OrderCommentBackClickListener;

/**
 * 待评价的订单
 */
public class UserOrderCommentListActivity extends FLActivity {
	private PullToRefreshListView listView;
	public CommList commList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order_comment_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new OrderCommentBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	@Override
	public void ensureUi() {
		// Runs after linkUiVar, so listView is set; the list is built once per creation, not on
		// resume.
		commList = new CommList(listView, this);
	}
}
