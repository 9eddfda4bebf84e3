/*
 * List of shake events with a countdown on the first one. matchListItem builds each event row,
 * keeps row 0 in firstItem and asks for that event's shake info. timeCallBack then calls
 * startCountdown. A daemon Timer runs DSHongDongListCountdownTask every second, and the task goes
 * through the handler to update the list. stopCountdown cancels the timer.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.os.Handler;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.HuoDong;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.Timer;

import unnamed.DSHongDongListCallBack;
import unnamed.DSHongDongListCountdownTask;
import unnamed.DSHongDongListHandler;
import unnamed.DSHongDongListNoOpClickListener;
import unnamed.DSHongDongListOrderClickListener;
import unnamed.DSHongDongListTimeCallBack;

/**
 * The shake events; the first one counts down the seconds to its start.
 */
public class DSHongDongList extends MSPullListView {
	/**
	 * Row 0, kept so its countdown can be updated.
	 */
	public MSListViewItem firstItem;
	public MSListViewParam countdownParam;
	/**
	 * Seconds left before the first event starts, as set by startCountdown.
	 */
	public int secondsLeft;
	private MainApplication app;
	private Timer timer;
	private Handler handler;
	CallBack callBack = new DSHongDongListCallBack(this);
	CallBack timeCallBack = new DSHongDongListTimeCallBack(this);

	public DSHongDongList(PullToRefreshListView pullList, Activity activity) {
		super(pullList, 2, activity);
		app = ((FLActivity) activity).mApp;
		// The handler is made on the constructing thread, so the timer task can reach the list
		// through it.
		handler = new DSHongDongListHandler(this);
		initStart();
	}

	@Override
	public void ensureUi() {
		// the server sends all events in one page
		mPerpage = 100;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		if (!(dataObj instanceof HuoDong.HD)) {
			return null;
		}
		HuoDong.HD event = (HuoDong.HD) dataObj;
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_hd,
				new DSHongDongListNoOpClickListener(this));
		// Shows the no_pic drawable until the event image loads asynchronously at 320 by 120.
		MSListViewParam image = new MSListViewParam(R.id.hd_image, R.drawable.no_pic, true);
		image.setImgAsync(true, mContext);
		image.setItemResizeTag(event.getImage(), 320, 120);
		item.add(image);
		item.add(new MSListViewParam(R.id.hd_title, event.getTitle(), true));
		MSListViewParam button = new MSListViewParam(R.id.hd_button, "去消费", true);
		button.setOnclickLinstener(new DSHongDongListOrderClickListener(this));
		item.add(button);
		// Every time row 0 is built, it is stored again and a new shake-info request goes out.
		if (position == 0) {
			firstItem = item;
			new Api(timeCallBack, app).getShakeInfo(event.getShake_id());
		}
		return item;
	}

	/** Starts the countdown of the first event from its seconds to start, if it has not started. */
	public void startCountdown(int seconds) {
		secondsLeft = seconds;
		// The timer starts only for a positive count and only once; otherwise only secondsLeft is
		// stored.
		if (seconds > 0 && timer == null) {
			timer = new Timer(true);
			// A daemon timer, first run after 1000 ms and then every 1000 ms.
			timer.schedule(new DSHongDongListCountdownTask(this, handler), 1000, 1000);
		}
	}

	public void stopCountdown() {
		// The timer is not cleared after cancel, so a later startCountdown on this list starts no
		// new timer.
		if (timer != null)
			timer.cancel();
	}

	@Override
	public void asyncData() {
		// no loading layout: DSHongDongListCallBack ends only a failed load's
		new Api(callBack, app).getDsHuoDongList(1, page);
	}
}
