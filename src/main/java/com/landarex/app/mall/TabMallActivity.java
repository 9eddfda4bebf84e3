/*
 * Shows the mall tab screen. onCreate inflates the layout, then calls linkUiVar, bindListener and
 * ensureUi in that order. The back button, the header layout and two header buttons each get a
 * click listener that holds this activity, and ensureUi builds a TabMallList of type 1 over the
 * pull-to-refresh list.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.TabMallList;
import com.landarex.app.widget.FLActivity;

import unnamed.TabMallBackListener;
import unnamed.TabMallHeaderListener;
import unnamed.TabMallButton1Listener;
import unnamed.TabMallButton2Listener;

public class TabMallActivity extends FLActivity {
	PullToRefreshListView listView;
	private LinearLayout headerLayout;
	private ImageButton button1;
	private ImageButton button2;
    private TabMallList tabMallList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.fragment_tab_mall_activity);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		headerLayout = (LinearLayout)findViewById(R.id.header_content);
		button1 = (ImageButton)findViewById(R.id.header_button_1);
		button2 = (ImageButton)findViewById(R.id.header_button_2);
		ImageView buttonBack = (ImageView)findViewById(R.id.header_left);
		// The back listener is attached here, while the other three listeners are attached in
		// bindListener.
		buttonBack.setOnClickListener(new TabMallBackListener(this));
	}

	@Override
	public void bindListener() {
		headerLayout.setOnClickListener(new TabMallHeaderListener(this));
		button1.setOnClickListener(new TabMallButton1Listener(this));
		button2.setOnClickListener(new TabMallButton2Listener(this));
		// listView is assigned here, not in linkUiVar, so ensureUi has to run after bindListener,
		// or TabMallList would get a null list view.
		listView = (PullToRefreshListView) findViewById(R.id.activity_home_list);
	}
	
	@Override
	public void ensureUi() {
		// Type 1 is fixed here, unlike the category screens, which read their type from the
		// intent.
		tabMallList = new TabMallList(listView, mActivity, 1);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
