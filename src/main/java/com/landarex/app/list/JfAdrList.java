package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.adr;
import com.mslibs.widget.MSListViewItem;

import unnamed.AddAdrClick;
import unnamed.AdrSelectClick;

/**
 * The address list of the points mall: as AdrList, and a picked address is also kept for the
 * order (listType 2 only shows them).
 */
public class JfAdrList extends AdrList {
	private int listType;

	/**
	 * listType goes to AdrList and is also kept here for getListType().
	 */
	public JfAdrList(PullToRefreshListView listView, Activity activity, String token, int listType) {
		super(listView, activity, token, listType);
		this.listType = listType;
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		if (data instanceof adr) {
			// The item tap picks the address, unlike AdrList's own rows.
			MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_adr, new AdrSelectClick(this, (adr) data));
			addAddress(item, (adr) data);
			return item;
		}
		// The string "add" stands for the last row that adds a new address.
		if ("add".equals(data)) {
			return new MSListViewItem(position, mActivity, R.layout.list_item_adr_add, new AddAdrClick(this));
		}
		return null;
	}

	public static int getListType(JfAdrList list) {
		return list.listType;
	}
}
