/*
 * Builds a DSHongDongList over the pull-to-refresh list once the layout is set, and has it stop
 * its countdown when the activity is destroyed.
 */
package com.landarex.app.event;

import android.os.Bundle;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.DSHongDongList;
import com.landarex.app.widget.FLActivity;

import unnamed.EventBackClickListener;

/**
 * Lucky draw opened from a restaurant order: the shake events, the first with its countdown.
 */
public class LuckyDrawActivity extends FLActivity {
	private PullToRefreshListView listView;
	private DSHongDongList eventList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_lucky_draw);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView back = (ImageView) findViewById(R.id.event_back);
		back.setOnClickListener(new EventBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.data_list);
	}

	@Override
	public void ensureUi() {
		// ensureUi runs after linkUiVar in onCreate, so listView is already found here.
		eventList = new DSHongDongList(listView, mActivity);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the countdown of the list made in ensureUi along with the activity.
		eventList.stopCountdown();
	}
}
