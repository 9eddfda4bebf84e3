/*
 * Shows the goods of one category. bindListener reads the "id" and "name" extras, puts the name in
 * the title bar and creates a TabMallList with 3 and the id. ensureUi is empty, because all
 * loading starts in bindListener.
 */
package com.landarex.app.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.TabMallList;
import com.landarex.app.widget.FLActivity;

public class CommSortComListActivity extends FLActivity {

	private TabMallList mallList;
	private PullToRefreshListView listView;
	private TextView titleView;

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
		titleView=(TextView)findViewById(R.id.topbar_text);
	}

	@Override
	public void bindListener() {
		Intent intent=this.getIntent();
		String id=intent.getStringExtra("id");
		String name=intent.getStringExtra("name");
		titleView.setText(name);
		// Built once per onCreate. titleView and listView must already be linked, which holds
		// because linkUiVar runs before bindListener.
		mallList=new TabMallList(listView, mActivity, 3, id);
		
	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
