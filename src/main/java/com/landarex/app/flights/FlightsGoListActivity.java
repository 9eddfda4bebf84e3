/*
 * Flight list screen. It takes the route and date either from the intent or, for the return leg,
 * from the shared preferences file "user". It writes them into the title and date views, and hands
 * all of them, with back, to a new FlightsList bound to listView. There is no bindListener
 * override here, so FLActivity's version runs in onCreate.
 */
package com.landarex.app.flights;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.FlightsList;
import com.landarex.app.widget.FLActivity;

import unnamed.BackClickListener;

/**
 * 航班列表页：去程（back 0 或 1）取搜索页传来的城市与日期，返程（back 2）取搜索页存下的返程城市与日期
 */
public class FlightsGoListActivity extends FLActivity {
	private TextView titleView, dateView;
	private PullToRefreshListView listView;
	private FlightsList flightsList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_list_go);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new BackClickListener(this));
		titleView = (TextView) findViewById(R.id.headertitle);
		dateView = (TextView) findViewById(R.id.date);
		listView = (PullToRefreshListView) findViewById(R.id.listView);
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// Defaults to 0 when the extra is absent, which keeps the intent values.
		int back = intent.getIntExtra("back", 0);
		String adr1 = intent.getStringExtra("adr1");
		String adr2 = intent.getStringExtra("adr2");
		String code1 = intent.getStringExtra("code1");
		String code2 = intent.getStringExtra("code2");
		String time = intent.getStringExtra("fromtime");
		String week = intent.getStringExtra("fromweek");
		// For back 2 every intent value is replaced, and a key missing from the preferences
		// becomes "", not null.
		if (back == 2) {
			SharedPreferences prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
			adr1 = prefs.getString("adr1", "");
			adr2 = prefs.getString("adr2", "");
			code1 = prefs.getString("code1", "");
			code2 = prefs.getString("code2", "");
			time = prefs.getString("totime", "");
			week = prefs.getString("toweek", "");
		}
		// Example: back 2 with adr1 北京 and adr2 上海 gives "返程：北京-上海"; any other back gives "北京-上海".
		titleView.setText((back == 2 ? "返程：" : "") + adr1 + "-" + adr2);
		dateView.setText(time + " " + week);
		// Built from the same locals shown in the header, so the list and the title describe one
		// search.
		flightsList = new FlightsList(listView, mActivity, time, week, adr1, adr2, code1, code2, back);
	}
}
