/*
 * Hotel search results screen. It reads the search filters (keyword, city, dates, star and price
 * range) from the launching Intent, then shows a 正在定位 loading layout and asks the application for
 * a location, passing a HotelsLocationReceiver built with this activity. A BroadcastReceiver for
 * to.num.total.hotel is registered after that request and removed in onDestroy. Outside code
 * reaches the list view, title and filters through static getters, and setHotelList stores a
 * HotelList passed in.
 */
package com.landarex.app.hotels;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.HotelList;
import com.landarex.app.widget.FLActivity;

import unnamed.HotelsListCloseClickListener;
import unnamed.HotelsLocationReceiver;
import unnamed.HotelsListTotalReceiver;

public class HotelsListActivity extends FLActivity {

	private TextView titleView;

	private PullToRefreshListView listView;

	private HotelList hotelList;
	
	private String key;
	private String city;
	private String checkInDate;
	private String checkOutDate;
	private int star;
	private double minPrice;
	private double maxPrice;
	/**
	 * Int copies of the price bounds; the cast truncates toward zero, so 199.9 becomes 199 and the
	 * default -1 stays -1.
	 */
	private int minPriceInt;
	private int maxPriceInt;
	
	public static PullToRefreshListView getListView(HotelsListActivity activity) {
		return activity.listView;
	}
	public static void setHotelList(HotelsListActivity activity, HotelList hotelList) {
		activity.hotelList = hotelList;
	}
	public static String getKey(HotelsListActivity activity) {
		return activity.key;
	}
	public static String getCity(HotelsListActivity activity) {
		return activity.city;
	}
	public static int getStar(HotelsListActivity activity) {
		return activity.star;
	}
	public static int getMinPriceInt(HotelsListActivity activity) {
		return activity.minPriceInt;
	}
	public static int getMaxPriceInt(HotelsListActivity activity) {
		return activity.maxPriceInt;
	}
	public static TextView getTitleView(HotelsListActivity activity) {
		return activity.titleView;
	}

	BroadcastReceiver receiver = null;//总数接收
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotels_list);
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered only after ensureUi has already started the location request through getloc.
		receiver = new HotelsListTotalReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.num.total.hotel");
		registerReceiver(receiver, filter);
		}

	
	@Override
	public void linkUiVar() {
		ImageView close = (ImageView) findViewById(R.id.btnBack);
		close.setOnClickListener(new HotelsListCloseClickListener(this));
		
		titleView = (TextView) findViewById(R.id.textNavbarTitle);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		Intent i = this.getIntent();
		key = i.getStringExtra("key");
		city = i.getStringExtra("city");
		checkInDate = i.getStringExtra("join");
		checkOutDate = i.getStringExtra("level");
		// Missing extras fall back to -1 for the star and both prices, and to null for the string
		// filters.
		star = i.getIntExtra("star", -1);
		minPrice = i.getDoubleExtra("minPrice", -1);
		maxPrice = i.getDoubleExtra("maxPrice", -1);
		minPriceInt = (int) minPrice;
		maxPriceInt = (int) maxPrice;
		getloc();
	}




	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void getloc(){
		((FLActivity) mActivity).showLoadingLayout("正在定位……");
		// mApp is not declared in this class; the location result goes to the receiver object,
		// which is given this activity.
		this.mApp.requestLocation(new HotelsLocationReceiver(HotelsListActivity.this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销广播接收者
		unregisterReceiver(receiver);
	}
	
}
