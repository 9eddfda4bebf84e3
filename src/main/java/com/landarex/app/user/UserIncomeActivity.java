/*
 * Shows an income list under three tabs. linkUiVar finds the tabs and the pull-to-refresh list,
 * bindListener gives each tab its own listener, and ensureUi selects the first tab and builds a
 * kb_earnings list on the shared list view. The static getters let those listeners reach the
 * private tabs and the current list.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.kb_earnings;
import com.landarex.app.widget.FLActivity;

import unnamed.IncomeBackListener;
import unnamed.IncomeTabAllListener;
import unnamed.IncomeTabSecondListener;
import unnamed.IncomeTabThirdListener;

/**
 * K币收益：邀请的用户消费、邀请的商家有人消费、其他，三个标签
 */
public class UserIncomeActivity extends FLActivity {
	private View allTab;
	private View secondTab;
	private View thirdTab;
	private PullToRefreshListView listView;
	private kb_earnings incomeList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_income_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new IncomeBackListener(this));
		allTab = findViewById(R.id.btnTab1);
		secondTab = findViewById(R.id.btnTab2);
		thirdTab = findViewById(R.id.btnTab3);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	@Override
	public void bindListener() {
		// Runs after linkUiVar in onCreate, so the three tab fields are already set; called any
		// earlier, they would still be null.
		allTab.setOnClickListener(new IncomeTabAllListener(this));
		secondTab.setOnClickListener(new IncomeTabSecondListener(this));
		thirdTab.setOnClickListener(new IncomeTabThirdListener(this));
	}

	@Override
	public void ensureUi() {
		allTab.setSelected(true);
		// Built once per creation with third argument 0 on the single list view that all three
		// tabs share; getIncomeList returns this instance.
		incomeList = new kb_earnings(listView, this, 0);
	}

	public static View getAllTab(UserIncomeActivity activity) {
		return activity.allTab;
	}

	public static View getSecondTab(UserIncomeActivity activity) {
		return activity.secondTab;
	}

	public static View getThirdTab(UserIncomeActivity activity) {
		return activity.thirdTab;
	}

	public static kb_earnings getIncomeList(UserIncomeActivity activity) {
		return activity.incomeList;
	}
}
