/*
 * Shows the points records of one kind. Each call to asyncData starts a background thread that
 * loads them. The thread classes can read the kind and the application through getListId and
 * getUser. matchListItem fills each Jf_Xfmx row with its time, detail and points value, leaving
 * the other fields blank or hidden.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Xfmx;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.PointListHandler;
import unnamed.PointListLoadThread;
import unnamed.PointListNoOpClick;

/**
 * The points records of the points mall of one type (listId), loaded off the main thread.
 */
public class JfPointList extends MSPullListView {
	private MainApplication user;
	private String listId;
	private View.OnClickListener itemClickListener;
	public Handler handler = new PointListHandler(this);
	public ArrayList pointItems;

	public JfPointList(PullToRefreshListView listView, Activity activity, String listId) {
		super(listView, 2, activity);
		// The activity must be an FLActivity or this cast throws.
		user = ((FLActivity) activity).mApp;
		this.listId = listId;
		initStart();
	}

	public void refresh(String listId) {
		// The new kind is stored before refreshStart, so any load it starts sees it.
		this.listId = listId;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		// Built after super.ensureUi and used by every row built later.
		itemClickListener = new PointListNoOpClick(this);
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		if (!(data instanceof Jf_Xfmx)) {
			return null;
		}
		Jf_Xfmx record = (Jf_Xfmx) data;
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.point_listitem, itemClickListener);
		// The fromName field shows the record's time, the num field stays blank and the consume
		// field is hidden; the points value goes in the accrual field.
		item.add(new MSListViewParam(R.id.point_listitem_fromName, record.getTime(), true));
		item.add(new MSListViewParam(R.id.point_listitem_num, "", true));
		item.add(new MSListViewParam(R.id.point_listitem_remark, record.getDetail(), true));
		item.add(new MSListViewParam(R.id.point_listitem_accrual, record.getIntegralVal(), true));
		item.add(new MSListViewParam(R.id.point_listitem_consume, "", false));
		return item;
	}

	@Override
	public void asyncData() {
		// Each call starts a new thread, so a refresh during a running load starts a second one.
		new PointListLoadThread(this).start();
	}

	public static String getListId(JfPointList list) {
		return list.listId;
	}

	public static MainApplication getUser(JfPointList list) {
		return list.user;
	}
}
