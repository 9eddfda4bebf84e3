/*
 * Lists the user's delivery addresses, and the edit button toggles an edit mode. ensureUi builds a
 * plain AdrList over the pull list with the token from mApp and passes it to showAddressList,
 * which files the list into the plain or edit field by its type. A receiver for the "adr.num" and
 * "to.addList.change" broadcasts is registered in bindListener and unregistered in onDestroy.
 * listMode starts true and, like the lists, is read and set from outside through static accessors.
 */
package com.landarex.app.user;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.AdrBJList;
import com.landarex.app.list.AdrList;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSPullListView;

import unnamed.AddressChangeReceiver;
import unnamed.ConsigneeFinishClickListener;
import unnamed.ConsigneeToggleClickListener;

/**
 * 收货地址：地址列表，“编辑”切换到可修改、删除的列表
 */
public class UserAccountConsigneeActivity extends FLActivity {
	/**
	 * True matches the plain list that ensureUi puts up first.
	 */
	private boolean listMode = true;
	private Button editButton;
	private PullToRefreshListView listView;
	private TextView numText;
	private AdrList addressList;
	private AdrBJList editAddressList;
	private AddressChangeReceiver changeReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts_consignee);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ConsigneeFinishClickListener(this));
		editButton = (Button) findViewById(R.id.btnEdit);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		numText = (TextView) findViewById(R.id.textNum);
	}

	@Override
	public void bindListener() {
		editButton.setOnClickListener(new ConsigneeToggleClickListener(this));
		changeReceiver = new AddressChangeReceiver(this);
		// One receiver serves both actions through a single filter.
		IntentFilter filter = new IntentFilter("adr.num");
		filter.addAction("to.addList.change");
		registerReceiver(changeReceiver, filter);
	}

	@Override
	public void ensureUi() {
		showAddressList(this, new AdrList(listView, this, mApp.getToken(), 2));
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy; unregistering a receiver that was never registered
		// throws IllegalArgumentException.
		unregisterReceiver(changeReceiver);
		super.onDestroy();
	}

	public static boolean isListMode(UserAccountConsigneeActivity activity) {
		return activity.listMode;
	}

	public static void setListMode(UserAccountConsigneeActivity activity, boolean listMode) {
		activity.listMode = listMode;
	}

	public static Button getEditButton(UserAccountConsigneeActivity activity) {
		return activity.editButton;
	}

	public static PullToRefreshListView getListView(UserAccountConsigneeActivity activity) {
		return activity.listView;
	}

	public static TextView getNumText(UserAccountConsigneeActivity activity) {
		return activity.numText;
	}

	public static AdrList getAddressList(UserAccountConsigneeActivity activity) {
		return activity.addressList;
	}

	public static AdrBJList getEditAddressList(UserAccountConsigneeActivity activity) {
		return activity.editAddressList;
	}

	/** The list now shown: the plain one or the one in edit mode. */
	public static void showAddressList(UserAccountConsigneeActivity activity, MSPullListView list) {
		// Only the field for the given list's type changes, and the other keeps its earlier list:
		// passing an AdrBJList leaves addressList as it was. A list of any other type fails the
		// AdrList cast with ClassCastException.
		if (list instanceof AdrBJList) {
			activity.editAddressList = (AdrBJList) list;
		} else {
			activity.addressList = (AdrList) list;
		}
	}
}
