/*
 * Shows the category list. linkUiVar wires the back button and finds the pull-to-refresh list
 * view, and ensureUi then hands that view to a new CommSortList.
 */
package com.landarex.app.commodity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.CommSortList;
import com.landarex.app.widget.FLActivity;

public class CommSortListActivity extends FLActivity {

	private PullToRefreshListView listView;
	private CommSortList sortList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comm_sort_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backView=(ImageView)findViewById(R.id.bar_back);
		backView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();
			}});
		listView=(PullToRefreshListView)findViewById(R.id.list);
	}

	@Override
	public void bindListener() {
		
	}

	@Override
	public void ensureUi() {
		// Runs last in onCreate, after linkUiVar, so listView is already assigned. The
		// CommSortList is kept in sortList for the life of the activity.
		sortList=new CommSortList(listView,mActivity);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
