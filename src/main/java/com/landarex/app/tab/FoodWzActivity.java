/*
 * Hosts a pull-to-refresh food list under a header bar, a search button, a filter button and a
 * close image. The list view is looked up in bindListener rather than linkUiVar. ensureUi then
 * builds a FoodWzList over it with the fixed argument 1, so ensureUi must run after bindListener.
 */
package com.landarex.app.tab;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.FoodWzList;
import com.landarex.app.widget.FLActivity;

import unnamed.FoodWzCloseListener;
import unnamed.FoodWzUserPointListener;
import unnamed.FoodWzSearchListener;
import unnamed.FoodWzSortListener;

public class FoodWzActivity extends FLActivity {
	private FoodWzList foodList;

	PullToRefreshListView foodListView;
	private ImageButton searchButton, filterButton;
	private LinearLayout headerLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.TAG = TAG;
		setContentView(R.layout.xinghuanquan1);

		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	protected void onResume() {
		// Only forwards to the superclass; the list is built once in ensureUi and not rebuilt on
		// resume.
		super.onResume();
	}

	@Override
	public void linkUiVar() {
		headerLayout = (LinearLayout) findViewById(
				R.id.top_bar_layout);
		searchButton = (ImageButton) findViewById(R.id.title_foward);
		filterButton = (ImageButton) findViewById(R.id.menu_foward);
		ImageView back = (ImageView) findViewById(R.id.x_close_lay);
		back.setOnClickListener(new FoodWzCloseListener(this));
	}

	@Override
	public void bindListener() {
		headerLayout.setOnClickListener(new FoodWzUserPointListener(this));
		searchButton.setOnClickListener(new FoodWzSearchListener(this));
		filterButton.setOnClickListener(new FoodWzSortListener(this));
		// Found here, not in linkUiVar; moving ensureUi before bindListener would hand FoodWzList
		// a null view.
		foodListView = (PullToRefreshListView) findViewById(R.id.data_list);
	}

	@Override
	public void ensureUi() {
		foodList = new FoodWzList(foodListView, mActivity, 1);
	}
}
