/*
 * Pull-to-refresh list of the user's addresses for editing. Construction stores the app and token
 * and starts the first load. asyncData shows a loading layout and requests the address list
 * through callBack. matchListItem turns each adr into a row with edit and delete buttons, and
 * turns the "add" marker into an add row. The public app callback reloads the list after a delete.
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

import unnamed.AdrBJAddListener;
import unnamed.AdrBJDeleteListener;
import unnamed.AdrBJEditListener;
import unnamed.AdrListLoadCallBack;
import unnamed.AdrListRefreshCallBack;
import unnamed.EmptyClickListener;

/**
 * The user's delivery addresses in edit mode (编辑): each row edits or deletes its address, and a
 * last row adds one.
 */
public class AdrBJList extends MSPullListView {
	private MainApplication mainApp;
	private String token;
	/** the reply to a delete, which reloads the list */
	public CallBack app = new AdrListRefreshCallBack(this);
	/**
	 * Receives the address list that asyncData requests.
	 */
	CallBack callBack = new AdrListLoadCallBack(this);

	public AdrBJList(PullToRefreshListView listView, Activity activity, String token) {
		super(listView, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		this.token = token;
		// Starts the first load, so every field must be set before this call.
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	public void refresh(String token) {
		// Stores the new token before reloading, so the reload sees it.
		this.token = token;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi so the base list uses a page size of 10.
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		if (data instanceof adr) {
			adr address = (adr) data;
			// A tap on the row itself goes to EmptyClickListener; only the two buttons act on the
			// address.
			MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_adr_bj, new EmptyClickListener(this));
			// Reuses AdrList's name, phone and joined-address cells so both lists show an address
			// the same way.
			AdrList.addAddress(item, address);
			MSListViewParam edit = new MSListViewParam(R.id.btnEdit, "编辑", true);
			edit.setOnclickLinstener(new AdrBJEditListener(this, address));
			item.add(edit);
			MSListViewParam delete = new MSListViewParam(R.id.btnDelete, "删除", true);
			delete.setOnclickLinstener(new AdrBJDeleteListener(this, address));
			item.add(delete);
			return item;
		}
		// The "add" string marks the add row; equals on the literal keeps a null data safe here.
		if ("add".equals(data)) {
			return new MSListViewItem(position, mActivity, R.layout.list_item_adr_add, new AdrBJAddListener(this));
		}
		// Any other data yields no row.
		return null;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(callBack, mainApp).adrList();
	}

	/**
	 * Returns the list's MainApplication, despite the getter's name.
	 */
	public static MainApplication getToken(AdrBJList list) {
		return list.mainApp;
	}
}
