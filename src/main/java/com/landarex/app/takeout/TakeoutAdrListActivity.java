/*
 * Shows the user's addresses in a pull-to-refresh list. ensureUi builds an AdrList on the
 * container with the app token. A receiver listening for "adr.num" and "to.addList.change" is
 * registered in onCreate and unregistered in onDestroy. Static accessors and setters share the
 * container, the two list objects, the mode flag, the edit button and the count view with code
 * that holds the activity.
 */
package com.landarex.app.takeout;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.AdrBJList;
import com.landarex.app.list.AdrList;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSPullListView;

import unnamed.AdrListBackListener;
import unnamed.AdrListCountReceiver;
import unnamed.AdrListToggleListener;

/**
 * The user's delivery addresses: pick one for the takeout order, or switch to editing them.
 */
public class TakeoutAdrListActivity extends FLActivity {
	private PullToRefreshListView listContainer;
	private AdrList normalList;
	private AdrBJList editList;
	/**
	 * Starts true; only setListMode changes it.
	 */
	private boolean listMode = true;
	private TextView editButton;
	private TextView countTextView;
	private BroadcastReceiver receiver;

	public static PullToRefreshListView getListContainer(TakeoutAdrListActivity a) {
		return a.listContainer;
	}

	public static AdrBJList getEditList(TakeoutAdrListActivity a) {
		return a.editList;
	}

	public static AdrList getNormalList(TakeoutAdrListActivity a) {
		return a.normalList;
	}

	/**
	 * Any list that is not an AdrBJList is cast to AdrList, so a different MSPullListView subtype
	 * would throw ClassCastException here.
	 */
	public static void setAddressList(TakeoutAdrListActivity a, MSPullListView list) {
		if (list instanceof AdrBJList) {
			a.editList = (AdrBJList) list;
		} else {
			a.normalList = (AdrList) list;
		}
	}

	public static boolean isListMode(TakeoutAdrListActivity a) {
		return a.listMode;
	}

	public static void setListMode(TakeoutAdrListActivity a, boolean listMode) {
		a.listMode = listMode;
	}

	public static TextView getEditButton(TakeoutAdrListActivity a) {
		return a.editButton;
	}

	public static TextView getCountTextView(TakeoutAdrListActivity a) {
		return a.countTextView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_adr_list);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is registered after ensureUi, so normalList already exists when a broadcast
		// arrives.
		receiver = new AdrListCountReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("adr.num");
		filter.addAction("to.addList.change");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		listContainer = (PullToRefreshListView) findViewById(R.id.adr_list);
		editButton = (TextView) findViewById(R.id.adr_list_edit);
		countTextView = (TextView) findViewById(R.id.adr_list_count);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.adr_list_back)).setOnClickListener(new AdrListBackListener(this));
		editButton.setOnClickListener(new AdrListToggleListener(this));
	}

	@Override
	public void ensureUi() {
		// editList stays null until setAddressList is given an AdrBJList.
		normalList = new AdrList(listContainer, mActivity, mApp.getToken());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Registration in onCreate and unregistration here must stay paired, or Android reports a
		// leaked receiver.
		unregisterReceiver(receiver);
	}
}
