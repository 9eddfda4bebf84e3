/*
 * Sends the shake-event list request to the Api while a loading layout shows; the
 * LuckyDrawListCallBack built with this activity gets the answer, and the static getters let other
 * classes reach the private list and empty-text views.
 */
package com.landarex.app.event;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.EventBackClickListener;
import unnamed.LuckyDrawListCallBack;

/**
 * Lucky draw of the home screen: the shake events; one opens its shake contest.
 */
public class LuckyDrawActivity2 extends FLActivity {
	private ListView listView;
	private TextView emptyText;
	/**
	 * A field initializer, so it exists before ensureUi passes it, with mApp, to the Api.
	 */
	CallBack listCallBack = new LuckyDrawListCallBack(this);

	public static ListView getListView(LuckyDrawActivity2 activity) {
		return activity.listView;
	}

	public static TextView getEmptyText(LuckyDrawActivity2 activity) {
		return activity.emptyText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_lucky_draw2);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView back = (ImageView) findViewById(R.id.event_back);
		back.setOnClickListener(new EventBackClickListener(this));
		listView = (ListView) findViewById(R.id.ds_list);
		// Looked up with the list in linkUiVar, which runs before ensureUi starts the request.
		emptyText = (TextView) findViewById(R.id.ds_empty);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		new Api(listCallBack, mApp).getDsHuoDongList(1, 1);
	}
}
