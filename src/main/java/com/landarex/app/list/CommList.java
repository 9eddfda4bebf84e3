/*
 * Paged pull-to-refresh list of orders waiting for a comment. Construction stores the app and
 * starts the load. asyncData requests one page of 10 through callBack, and matchListItem shows
 * each res.x_res with its shop, time and price, plus an open button that carries the order.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.res;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.CommListNoOpClickListener;
import unnamed.CommListOrderClickListener;
import unnamed.CommListResCallBack;

/**
 * Paged list of the user's orders that wait for a comment; a row opens its restaurant or takeout
 * order.
 */
public class CommList extends MSPullListView {
	private MainApplication mainApp;
	/**
	 * Receives each page that comm_list returns.
	 */
	CallBack callBack = new CommListResCallBack(this);

	public CommList(PullToRefreshListView pullList, Activity activity) {
		super(pullList, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		// Stays null for any data that is not an order, so such data gets no row.
		MSListViewItem item = null;
		if (dataObj instanceof res.x_res) {
			res.x_res order = (res.x_res) dataObj;
			// The row tap goes to a no-op listener; only the open button acts.
			item = new MSListViewItem(listviewItemTag, mActivity, R.layout.list_item_com, new CommListNoOpClickListener(this));
			item.add(new MSListViewParam(R.id.com_shop_name, order.shop_name, true));
			item.add(new MSListViewParam(R.id.com_time, order.create_time, true));
			// The price gets a yuan sign in front, so "25" shows as "￥25".
			item.add(new MSListViewParam(R.id.com_price, "￥" + order.price, true));
			MSListViewParam open = new MSListViewParam(R.id.com_open, "查看订单", true);
			open.setOnclickLinstener(new CommListOrderClickListener(this, order));
			item.add(open);
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Sends the page size and the base list's current page number.
		new Api(callBack, mainApp).comm_list(mPerpage, page);
	}
}
