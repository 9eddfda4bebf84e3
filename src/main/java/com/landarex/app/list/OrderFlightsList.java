/*
 * Shows the user's domestic flight orders in a pull-to-refresh list. The constructor stores the
 * application and token, then starts loading. asyncData shows a loading layout and asks the Api
 * for the orders, and the reply goes to OrderFlightsListCallBack. The static item method builds
 * every row and is shared with OrderInFlightsList.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.OrderInFli;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.OrderFlightsListCallBack;
import unnamed.OrderFlightsRowClickListener;

/**
 * 我的国内机票订单
 */
public class OrderFlightsList extends MSPullListView {
	private MainApplication app;
	private String token;
	CallBack callBack = new OrderFlightsListCallBack(this);

	public OrderFlightsList(PullToRefreshListView listView, Activity activity, String token) {
		super(listView, 2, activity);
		// The activity must be an FLActivity, or this cast throws.
		this.app = ((FLActivity) activity).mApp;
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
		// Anything that is not an OrderInFli gets no row (null).
		return object instanceof OrderInFli ? item(this, (OrderInFli) object, position) : null;
	}

	/** 订单一行：航程、出发日期、金额、状态 */
	static MSListViewItem item(MSPullListView list, OrderInFli order, int position) {
		// Each row gets its own click listener bound to its order. Taking the list as
		// MSPullListView lets OrderInFlightsList reuse this method.
		MSListViewItem item = new MSListViewItem(position, list.mActivity, R.layout.list_item_order_flights,
				new OrderFlightsRowClickListener(list, order));
		item.add(new MSListViewParam(R.id.order_flights_route, order.StartCity + " - " + order.EndCity, true));
		item.add(new MSListViewParam(R.id.order_flights_date, order.StartDate, true));
		item.add(new MSListViewParam(R.id.order_flights_price, "￥" + order.orderPrice, true));
		item.add(new MSListViewParam(R.id.order_flights_state, order.OrderState, true));
		item.add(new MSListViewParam(R.id.order_flights_no, "订单号：" + order.OrderId, true));
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Only the token is sent, not the page or the page size.
		new Api(callBack, app).orderflightsList(token);
	}
}
