/*
 * Pull-to-refresh list of the user's addresses for picking one. Both constructors store the app,
 * token and selectType and then start the load. asyncData requests the list through callBack.
 * matchListItem turns each adr into a row that goes to AdrSelectListener, and turns the "add"
 * marker into an add row. addAddress is static and package-visible, so AdrBJList fills its rows
 * with it too.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.adr;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.AdrAddListener;
import unnamed.AdrListLoadCallBack2;
import unnamed.AdrSelectListener;

/**
 * The user's delivery addresses, then a row that adds one; selectType 2 only shows them, any
 * other picks the tapped address for the takeout order.
 */
public class AdrList extends MSPullListView {
	MainApplication app;
	private String token;
	private int selectType;
	/**
	 * Receives the address list that asyncData requests.
	 */
	CallBack callBack = new AdrListLoadCallBack2(this);

	public AdrList(PullToRefreshListView listView, Activity activity, String token) {
		// Without a selectType the list uses 0, which is the picking mode.
		this(listView, activity, token, 0);
	}

	public AdrList(PullToRefreshListView listView, Activity activity, String token, int selectType) {
		super(listView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.token = token;
		this.selectType = selectType;
		initStart();
	}

	public void refresh(String token) {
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
			adr address = (adr) data;
			// A tap on the whole row passes its address to AdrSelectListener, which reads
			// selectType through getSelectType.
			MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_adr, new AdrSelectListener(this, address));
			addAddress(item, address);
			return item;
		}
		if ("add".equals(data)) {
			return new MSListViewItem(position, mActivity, R.layout.list_item_adr_add, new AdrAddListener(this));
		}
		return null;
	}

	/** Name, phone and the address in one line. */
	static void addAddress(MSListViewItem item, adr address) {
		// Java string concatenation turns a null field into the text "null".
		item.add(new MSListViewParam(R.id.textName, address.name, true));
		item.add(new MSListViewParam(R.id.textMobile, address.mobile, true));
		// The parts are joined with no separator, so "P" + "C" + "D" + "S" shows as "PCDS".
		item.add(new MSListViewParam(R.id.textAddress, address.province + address.city + address.district + address.street, true));
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(callBack, app).adrList();
	}

	/**
	 * Gives the listeners the mode fixed at construction.
	 */
	public static int getSelectType(AdrList list) {
		return list.selectType;
	}
}
