/*
 * Shows one kind of user order, or withdrawals, in a pull-to-refresh list; the constructor fixes
 * the kind. asyncData picks the Api call from kind, and the reply reaches UserOrderListCallBack.
 * matchListItem then picks each row's contents from the record's runtime type, and uses kind only
 * to tell train JSON records from hotel ones. Numeric states become labels through the state
 * tables in add, and get reads fields from JSON records.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.MallInfo;
import com.landarex.app.type.OrderTake;
import com.landarex.app.type.res;
import com.landarex.app.type.withdarType$with;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.UserOrderListCallBack;
import unnamed.UserOrderListClickListener;

/**
 * The user's orders of one kind (restaurant, takeout, train, hotel, points mall) or withdrawals,
 * ten a page; an order row opens its order.
 */
public class UserOrderList extends MSPullListView {
	public static final int RES = 0;
	public static final int TAKEOUT = 1;
	public static final int TRAIN = 2;
	public static final int HOTEL = 4;
	public static final int EXCHANGE = 5;
	/**
	 * asyncData's default branch handles WITHDRAW, so any kind not listed above also loads
	 * withdrawals.
	 */
	public static final int WITHDRAW = 9;

	private MainApplication app;
	private int kind;
	private View.OnClickListener itemClickListener;
	CallBack callBack = new UserOrderListCallBack(this);

	public UserOrderList(PullToRefreshListView listView, Activity activity, int kind) {
		super(listView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.kind = kind;
		initStart();
	}

	/**
	 * Reloads from the start with the same kind; kind cannot change after construction.
	 */
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		// Made after super.ensureUi() and shared by all rows; matchListItem passes it to each new
		// row.
		itemClickListener = new UserOrderListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		// The row is made before the type tests and is dropped, returning null, when the record
		// matches no branch.
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_user_order, itemClickListener);
		if (data instanceof res.x_res) {
			res.x_res order = (res.x_res) data;
			add(item, order.shop_name, order.create_time, "￥" + order.price, ORDER_STATES, order.orderState);
		} else if (data instanceof OrderTake.ot) {
			OrderTake.ot order = (OrderTake.ot) data;
			add(item, order.shopName, order.createTime, "￥" + order.totalPrice, TAKEOUT_STATES, order.orderState);
		} else if (data instanceof JsonObject && kind == TRAIN) {
			JsonObject order = (JsonObject) data;
			// With null states, add puts an empty state with a false flag; the next line adds the
			// server's own state text with a true flag.
			add(item, get(order, "SCity") + " 至 " + get(order, "ECity") + " " + get(order, "TrainNo"), get(order, "SDate"), "￥" + get(order, "Amount"), null, null);
			item.add(new MSListViewParam(R.id.textState, get(order, "OrderState"), true));
		} else if (data instanceof JsonObject) {
			JsonObject order = (JsonObject) data;
			add(item, get(order, "hotelname") + " " + get(order, "roomname"), get(order, "tm1") + " 至 " + get(order, "tm2"), "￥" + get(order, "amount"), null, null);
			item.add(new MSListViewParam(R.id.textState, get(order, "OrderState"), true));
		} else if (data instanceof MallInfo) {
			MallInfo order = (MallInfo) data;
			add(item, order.name, "订单号：" + order.order_sn, order.integral + "积分", MALL_STATES, order.status);
		} else if (data instanceof withdarType$with) {
			withdarType$with cash = (withdarType$with) data;
			add(item, cash.bank + " " + cash.cardNo, cash.create_time, cash.kb + "K币", null, null);
		} else {
			return null;
		}
		return item;
	}

	/** the order states as the order screens name them */
	private static final String[] ORDER_STATES = { "等待付款", "未消费", "已完成", "退款成功", "已关闭", "退款中", "已评论", "已验证", "一键支付完成" };
	private static final String[] TAKEOUT_STATES = { "待确认", "已取消", "已送达", "配送中", "已确认", "已评论" };
	private static final String[] MALL_STATES = { "", "待发货", "已发货", "确认收货" };

	/**
	 * Fills the four text fields of a row. state is a number that indexes states: with
	 * ORDER_STATES, "2" gives "已完成". "9", null or a non-number throws inside the try and leaves
	 * the label empty. The state is flagged true only when a table is given.
	 */
	private static void add(MSListViewItem item, String name, String time, String price, String[] states, String state) {
		item.add(new MSListViewParam(R.id.textName, name, true));
		item.add(new MSListViewParam(R.id.textTime, time, true));
		item.add(new MSListViewParam(R.id.textPrice, price, true));
		String label = "";
		try {
			label = states == null ? "" : states[Integer.parseInt(state)];
		} catch (RuntimeException e) {
			label = "";
		}
		item.add(new MSListViewParam(R.id.textState, label, states != null));
	}

	/** A field of an order of the travel server, "" when it has none. */
	public static String get(JsonObject order, String field) {
		// Absent and JSON-null fields both give ""; other values come back as their string form,
		// so a numeric amount of 120 reads "120".
		return order.has(field) && !order.get(field).isJsonNull() ? order.get(field).getAsString() : "";
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		Api api = new Api(callBack, app);
		switch (kind) {
		case RES:
			// The restaurant call passes 0 where the others pass mPerpage, plus the user's token.
			api.getOrderResList(0, page, app.getToken());
			break;
		case TAKEOUT:
			api.takeoutOrderList(mPerpage, page);
			break;
		case TRAIN:
			// The train call sends only the token, no page.
			api.ordertrainList(app.getToken());
			break;
		case HOTEL:
			api.orderHotelList(app.getToken(), page);
			break;
		case EXCHANGE:
			api.OrderMallList(mPerpage, page);
			break;
		default:
			api.with_list(mPerpage, page);
			break;
		}
	}

	public static int getKind(UserOrderList list) {
		// Static accessor so code outside the class can read the private kind.
		return list.kind;
	}
}
