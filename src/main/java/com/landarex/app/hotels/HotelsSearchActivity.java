/*
 * Hotel search form whose inputs are public fields: the city id and name, the join and back date
 * strings, the star and money choices, and the price range. ensureUi sets today and tomorrow as
 * the dates and saves them to the "user" preferences. It also resets the star and price text to
 * 不限, restores a saved keyword and starts a location request. onCreate then registers the receiver
 * from newReceiver for the date, city, star and money actions. The Date fields joinDay and backDay
 * are separate from the date strings and are reached through their static get/set pairs.
 */
package com.landarex.app.hotels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;

import java.util.Date;

import unnamed.HotelLocationListener;
import unnamed.HotelsSearchReceiver;
import unnamed.SearchBackDateClickListener;
import unnamed.SearchClickListener2;
import unnamed.SearchFinishClickListener;
import unnamed.SearchJoinDateClickListener;
import unnamed.SearchMoneyClickListener;
import unnamed.SearchSelectCityClickListener;
import unnamed.SearchStarClickListener;

/**
 * 酒店搜索：城市、关键字、入住离店日期、星级与价格，搜索打开酒店列表
 */
public class HotelsSearchActivity extends FLActivity {
	/** 日期为 yyyy-MM-dd，由日历页的 to.setjoin / to.setback 广播写入 */
	public String joinDate, backDate, cityId, cityName;
	/**
	 * Both start at 0, and nothing in this class changes them.
	 */
	public int star = 0, money = 0;
	/** 价格区间，0 为不限；列表页按 double 读取 */
	public double minPrice = 0, maxPrice = 0;

	protected TextView cityView, keywordView, joinDateView, backDateView, starView, moneyView;
	protected LinearLayout cityLayout, joinLayout, backLayout, starLayout, moneyLayout;
	protected Button searchButton;
	private SharedPreferences prefs;
	/**
	 * Remain null until setJoinDate or setBackDate is called; ensureUi sets only the string forms.
	 */
	private Date joinDay, backDay;
	private BroadcastReceiver receiver;

	public static TextView getCityView(HotelsSearchActivity activity) {
		return activity.cityView;
	}

	public static TextView getKeywordView(HotelsSearchActivity activity) {
		return activity.keywordView;
	}

	public static TextView getJoinDateView(HotelsSearchActivity activity) {
		return activity.joinDateView;
	}

	public static TextView getBackDateView(HotelsSearchActivity activity) {
		return activity.backDateView;
	}

	public static TextView getStarView(HotelsSearchActivity activity) {
		return activity.starView;
	}

	public static TextView getMoneyView(HotelsSearchActivity activity) {
		return activity.moneyView;
	}

	public static SharedPreferences getPrefs(HotelsSearchActivity activity) {
		return activity.prefs;
	}

	public static Date getJoinDate(HotelsSearchActivity activity) {
		return activity.joinDay;
	}

	public static void setJoinDate(HotelsSearchActivity activity, Date date) {
		activity.joinDay = date;
	}

	public static Date getBackDate(HotelsSearchActivity activity) {
		return activity.backDay;
	}

	public static void setBackDate(HotelsSearchActivity activity, Date date) {
		activity.backDay = date;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotels_search);
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered after ensureUi, so the default dates are in place before any of the five
		// actions can arrive.
		receiver = newReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.setjoin");
		filter.addAction("to.setback");
		filter.addAction("hotel.select.city");
		filter.addAction("hotel.star");
		filter.addAction("hotel.money");
		registerReceiver(receiver, filter);
	}

	/** 接收日期、城市、星级、价格的广播 */
	protected BroadcastReceiver newReceiver() {
		// Protected, so a subclass can return its own receiver; onCreate still registers whatever
		// comes back for the same five actions.
		return new HotelsSearchReceiver(this);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.title_left)).setOnClickListener(new SearchFinishClickListener(this));
		// ensureUi calls prefs.edit(), so this assignment must run first or that call throws
		// NullPointerException.
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		cityView = (TextView) findViewById(R.id.hotel_city_text);
		// The keyword field is an EditText held in a TextView-typed field, and getKeywordView
		// returns it as a TextView.
		keywordView = (EditText) findViewById(R.id.hotel_key_edit);
		joinDateView = (TextView) findViewById(R.id.hotel_start_text);
		backDateView = (TextView) findViewById(R.id.hotel_end_text);
		starView = (TextView) findViewById(R.id.hotel_star_text);
		moneyView = (TextView) findViewById(R.id.hotel_money_text);
		cityLayout = (LinearLayout) findViewById(R.id.hotel_city_layout);
		joinLayout = (LinearLayout) findViewById(R.id.hotel_start_layout);
		backLayout = (LinearLayout) findViewById(R.id.hotel_end_layout);
		starLayout = (LinearLayout) findViewById(R.id.hotel_star_layout);
		moneyLayout = (LinearLayout) findViewById(R.id.hotel_money_layout);
		searchButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		cityLayout.setOnClickListener(new SearchSelectCityClickListener(this));
		joinLayout.setOnClickListener(new SearchJoinDateClickListener(this));
		backLayout.setOnClickListener(new SearchBackDateClickListener(this));
		starLayout.setOnClickListener(new SearchStarClickListener(this));
		moneyLayout.setOnClickListener(new SearchMoneyClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener2(this));
	}

	@Override
	public void ensureUi() {
		// 默认今天入住、明天离店
		long now = new Date().getTime();
		joinDate = TimeUtil.formatDayTime(now);
		// Tomorrow is now plus 86,400,000 ms, one day, formatted the same way as joinDate.
		backDate = TimeUtil.formatDayTime(now + 24L * 3600 * 1000);
		joinDateView.setText(joinDate + " " + TrainSearchActivity.getDay(joinDate));
		backDateView.setText(backDate + " " + TrainSearchActivity.getDay(backDate));
		// commit writes synchronously, so hotel_start and hotel_end are saved before the method
		// goes on.
		prefs.edit().putString("hotel_start", joinDate).putString("hotel_end", backDate).commit();
		starView.setText("不限");
		moneyView.setText("不限");
		// The keyword is set only when getPreference returns non-null; otherwise the field keeps
		// its layout text.
		if (mApp.getPreference("hotel_key") != null) {
			keywordView.setText(mApp.getPreference("hotel_key"));
		}
		// 定位后按所在城市填入城市
		mApp.requestLocation(new HotelLocationListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}
}
