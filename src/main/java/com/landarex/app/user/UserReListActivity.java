/*
 * Shows a pull-to-refresh list built by ReList. onCreate finds the back button and the list view,
 * then ensureUi hands the list view and this activity to a new ReList.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.ReList;
import com.landarex.app.widget.FLActivity;

import unnamed.ReListBackClickListener;

/**
 * 我邀请的好友
 */
public class UserReListActivity extends FLActivity {
	private PullToRefreshListView listView;
	public ReList reList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_re_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ReListBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	/**
	 * Relies on linkUiVar having set listView before this runs.
	 */
	@Override
	public void ensureUi() {
		reList = new ReList(listView, this);
	}
}
