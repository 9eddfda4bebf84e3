/*
 * Loads the member's delivery addresses and shows each one as a row, plus an add row for the
 * string "add". asyncData calls adrList and the answer goes to callBack. A tapped address row goes
 * to AdrListSelectClick with its adr, and the add row goes to AdrListAddClick. The pull view is
 * kept as listLayout so other classes can reach it through getListLayout.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.adr;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;

import unnamed.AdrListAddClick;
import unnamed.AdrListCallBack;
import unnamed.AdrListSelectClick;

/**
 * The delivery addresses on the points-mall delivery page; the list grows with its rows (60dp
 * each) inside the page, and a picked address is kept for the order.
 */
public class JfAdrList2 extends MSPullListView {
	private MainApplication app;
	private String token;
	private int listType;
	private View listLayout;
	CallBack callBack = new AdrListCallBack(this);

	public JfAdrList2(PullToRefreshListView listView, Activity activity, String token) {
		super(listView, 2, activity);
		// The activity must be an FLActivity or this cast throws.
		app = ((FLActivity) activity).mApp;
		this.token = token;
		// The same view as the pull list, held as a plain View so it can be resized.
		listLayout = listView;
		initStart();
	}

	public void refresh(String token) {
		// Stores the new token, then reloads through refreshStart.
		this.token = token;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		if (data instanceof adr) {
			MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_adr, new AdrListSelectClick(this, (adr) data));
			// Fields are filled by the static AdrList.addAddress helper.
			AdrList.addAddress(item, (adr) data);
			return item;
		}
		// The add row is recognised by the string "add"; any other entry gets no view.
		if ("add".equals(data)) {
			return new MSListViewItem(position, mActivity, R.layout.list_item_adr_add, new AdrListAddClick(this));
		}
		return null;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(callBack, app).adrList();
	}

	public static Activity getHostActivity(JfAdrList2 list) {
		return list.mActivity;
	}

	public static View getListLayout(JfAdrList2 list) {
		return list.listLayout;
	}

	public static int getListType(JfAdrList2 list) {
		return list.listType;
	}
}
