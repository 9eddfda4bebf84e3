/*
 * Lists international flight orders ten a page, using the row builder of OrderFlightsList and the
 * same callback class. It differs only in asyncData, which sends the page size, the current page
 * and the two dates.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.api.Api;
import com.landarex.app.type.OrderInFli;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;

import unnamed.OrderFlightsListCallBack;

/**
 * 我的国际机票订单，按下单日期 tm1 至 tm2 查询，分页
 */
public class OrderInFlightsList extends MSPullListView {
	private MainApplication app;
	private String joinDate, backDate, token;
	CallBack callBack = new OrderFlightsListCallBack(this);

	public OrderInFlightsList(PullToRefreshListView listView, Activity activity, String joinDate, String backDate, String token) {
		super(listView, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.joinDate = joinDate;
		this.backDate = backDate;
		this.token = token;
		initStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		// Rows come from OrderFlightsList.item, so a layout change there changes both lists.
		return object instanceof OrderInFli ? OrderFlightsList.item(this, (OrderInFli) object, position) : null;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Sends mPerpage, which ensureUi set to 10, with the current page and the joinDate and
		// backDate given to the constructor.
		new Api(callBack, app).orser_in_list(mPerpage, page, joinDate, backDate);
	}
}
