/*
 * Shows the reviews of one goods in a pull-to-refresh list, filtered by one of four tabs. onCreate
 * reads the goods id and finds the views. It gives each tab a listener built with that tab's
 * index, then opens on tab 0. showReviews marks only the chosen tab as selected and builds a new
 * Jf_PjList2 on the same list view with that tab's filter.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.Jf_PjList2;
import com.landarex.app.widget.FLActivity;

import unnamed.PingJiaBackListener;
import unnamed.PingJiaTabListener;

/**
 * 商品评价: the reviews of one goods (extra "id"), all of them or the good, medium or poor ones.
 */
public class JfPingJiaListActivity extends FLActivity {
	private String goodsId;
	private ImageView backButton;
	/**
	 * The array index is the tab number passed to the listeners and to showReviews, so the order
	 * all, good, medium, poor must match the filter values.
	 */
	private TextView[] tabs = new TextView[4];
	private PullToRefreshListView reviewListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pingjia_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		goodsId = getIntent().getStringExtra("id");
		backButton = (ImageView) findViewById(R.id.base_back);
		tabs[0] = (TextView) findViewById(R.id.pj_tab_all);
		tabs[1] = (TextView) findViewById(R.id.pj_tab_good);
		tabs[2] = (TextView) findViewById(R.id.pj_tab_medium);
		tabs[3] = (TextView) findViewById(R.id.pj_tab_poor);
		reviewListView = (PullToRefreshListView) findViewById(R.id.pj_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new PingJiaBackListener(this));
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setOnClickListener(new PingJiaTabListener(this, i));
		}
	}

	@Override
	public void ensureUi() {
		showReviews(0);
	}

	/** Marks the tab and lists its reviews: 0 all, 1 good, 2 medium, 3 poor. */
	public void showReviews(int tab) {
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == tab);
		}
		// Tab 0 passes a null filter and tabs 1 to 3 pass "1" to "3", so tab 2 passes "2". Each
		// call builds a new list object on the same view.
		new Jf_PjList2(reviewListView, mActivity, goodsId, tab == 0 ? null : String.valueOf(tab));
	}
}
