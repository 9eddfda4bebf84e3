/*
 * List of goods categories. Construction starts the load, asyncData requests the categories
 * through callBack, and matchListItem shows each CommSort by name with a listener that carries it.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CommSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.CommSortClickListener;
import unnamed.CommSortListCallBack;

/**
 * The goods categories, all in one page; a category opens its goods.
 */
public class CommSortList extends MSPullListView {
	/**
	 * Receives the category list.
	 */
	CallBack callBack = new CommSortListCallBack(this);

	public CommSortList(PullToRefreshListView pullList, Activity activity) {
		super(pullList, 2, activity);
		initStart();
	}

	/**
	 * With no ensureUi override, the page size stays at the base list's default.
	 */
	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		// Any data that is not a CommSort yields no row.
		if (!(dataObj instanceof CommSort)) {
			return null;
		}
		CommSort sort = (CommSort) dataObj;
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_comm_sort,
				new CommSortClickListener(this, sort));
		item.add(new MSListViewParam(R.id.comm_sort_name, sort.name, true));
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Unlike the other lists here, this Api is built without the MainApplication.
		new Api(callBack).com_soer_list();
	}
}
