/*
 * Shows the user's points screen. onCreate links the back button, the list view and the count
 * text, then binds the mall button and the rule text. ensureUi builds a PointList from the list
 * view, this activity and the count text, and that is the only place in this class where the count
 * view is passed on.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.PointList;
import com.landarex.app.widget.FLActivity;

import unnamed.PointBackClickListener;
import unnamed.PointMallClickListener;
import unnamed.PointRuleClickListener;

/**
 * 我的积分：积分和收支记录，积分商城、积分规则
 */
public class UserPointActivity extends FLActivity {
	private PullToRefreshListView listView;
	private TextView countText;
	public PointList pointList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_point);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new PointBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listviewPoint);
		countText = (TextView) findViewById(R.id.textpoint);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.button).setOnClickListener(new PointMallClickListener(this));
		findViewById(R.id.textrule).setOnClickListener(new PointRuleClickListener(this));
	}

	/**
	 * Must follow linkUiVar, because both views passed to PointList are found there.
	 */
	@Override
	public void ensureUi() {
		pointList = new PointList(listView, this, countText);
	}
}
