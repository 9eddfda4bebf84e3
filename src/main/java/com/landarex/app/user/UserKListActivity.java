/*
 * Shows a list of records. linkUiVar finds the pull-to-refresh list and the count text, and
 * ensureUi hands both views to a single PointList, which is kept in a public field.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.PointList;
import com.landarex.app.widget.FLActivity;

import unnamed.KListBackClickListener;

/**
 * K币明细：余额和收支记录
 */
public class UserKListActivity extends FLActivity {
	private PullToRefreshListView listView;
	private TextView countText;
	public PointList pointList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_k_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new KListBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listviewPoint);
		countText = (TextView) findViewById(R.id.textpoint);
	}

	@Override
	public void ensureUi() {
		// Runs after linkUiVar, so both views are already found. The list is built once per
		// creation and is not rebuilt on resume.
		pointList = new PointList(listView, this, countText, 2);
	}
}
