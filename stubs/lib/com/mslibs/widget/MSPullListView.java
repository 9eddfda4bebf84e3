/*
 * Replacement for the com.mslibs list library: a paged list on a pull-to-refresh ListView. The
 * subclass loads rows into mDataList (asyncData) and turns each into a row (matchListItem);
 * pulling down reloads page 1, reaching the end loads the next page while setMorePage(true).
 */
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public abstract class MSPullListView {

	public Activity mActivity;
	public Context mContext;
	public ArrayList<Object> mDataList = new ArrayList<Object>();
	public ArrayList<MSListViewItem> mLVIsList = new ArrayList<MSListViewItem>();
	public int mPerpage = 20;
	public int page = 1;
	/** 1 first load, 2 refresh, 3 load more, 0 idle */
	public int actionType = 0;

	private final PullToRefreshListView pullList;
	private final RowAdapter adapter = new RowAdapter();
	private boolean morePage = false;
	private boolean loading = false;

	public MSPullListView(PullToRefreshListView pullList, int mode, Activity activity) {
		this.pullList = pullList;
		this.mActivity = activity;
		this.mContext = activity;
	}

	public abstract void asyncData();

	public abstract MSListViewItem matchListItem(Object data, int position);

	public void ensureUi() {
		pullList.setAdapter(adapter);
		pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> view) {
				refreshStart();
			}
		});
		pullList.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				if (morePage && !loading) {
					loading = true;
					actionType = 3;
					page++;
					asyncData();
				}
			}
		});
	}

	public void initStart() {
		ensureUi();
		loading = true;
		actionType = 1;
		page = 1;
		asyncData();
	}

	public void refreshStart() {
		loading = true;
		actionType = 2;
		page = 1;
		asyncData();
	}

	public void setMorePage(boolean morePage) {
		this.morePage = morePage;
	}

	/** Builds the rows for the data added since the last call and ends the loading state. */
	public void setFinish() {
		for (int i = mLVIsList.size(); i < mDataList.size(); i++) {
			mLVIsList.add(matchListItem(mDataList.get(i), i));
		}
		loading = false;
		adapter.notifyDataSetChanged();
		pullList.onRefreshComplete();
	}

	public void showMessage(String message) {
		Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
	}

	public ListView getRefreshableView() {
		return pullList.getRefreshableView();
	}

	private class RowAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mLVIsList.size();
		}

		@Override
		public Object getItem(int position) {
			return position < mDataList.size() ? mDataList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MSListViewItem item = mLVIsList.get(position);
			// matchListItem gives no row for data of an unknown type
			return item == null ? new View(mContext) : item.getView();
		}
	}
}
