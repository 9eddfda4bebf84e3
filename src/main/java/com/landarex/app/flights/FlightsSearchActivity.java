/*
 * Flight search form that holds the shared search state. That state is the goTrip flag, the
 * roundTrip flag, a separate code pair for each kind of flight, and the go and return dates with
 * their weekdays. Listeners built in bindListener and the FlightsSearchResultReceiver registered
 * in onCreate for the date and city-selection actions are all given this activity. Outside the
 * class, the state is reachable only through the static accessors. ensureUi sets both dates and
 * then clicks goTab and oneWayTabView, so the starting tab state comes from the listeners on those
 * views.
 */
package com.landarex.app.flights;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;

import java.util.Date;

import unnamed.FlightsSearchBackDateListener;
import unnamed.FlightsSearchBackTabListener;
import unnamed.FlightsSearchCalendarListener;
import unnamed.FlightsSearchChangeListener;
import unnamed.FlightsSearchCitySelectListener;
import unnamed.FlightsSearchCloseListener;
import unnamed.FlightsSearchOneWayTabListener;
import unnamed.FlightsSearchResultReceiver;
import unnamed.FlightsSearchRoundTripTabListener;
import unnamed.FlightsSearchSubmitListener;
import unnamed.FlightsSearchSwapListener;
import unnamed.FlightsSearchTabListener;
import unnamed.FlightsSearchToCityListener;

/**
 * 机票搜索：国内（goTrip）或国际航班，单程或往返（roundTrip），出发与到达城市、日期
 */
public class FlightsSearchActivity extends FLActivity {
	private TextView goCityView, backCityView, goDateView, backDateView;
	private View goTab, backTab, oneWayTabView, oneWayTabLabel, roundTripTabView, roundTripTabLabel;
	private LinearLayout goLayout, backLayout, goDateLayout, backDateLayout;
	private ImageView swapImage;
	private Button searchButton;
	private TextView changeView;
	/**
	 * Taken from the "user" preferences file in linkUiVar; getPrefs returns null before that.
	 */
	private SharedPreferences prefs;
	/** 国内航班的城市代码 code1/code2，国际航班的 inCode1/inCode2 */
	private String code1 = "BJS", code2 = "SHB", inCode1 = "BJS", inCode2 = "HKG";
	/** 出发与返程日期（yyyy-MM-dd）及星期 */
	private String fromTime, fromWeek, toTime, toWeek;
	/**
	 * Starts true and is changed from outside only through setGoTrip; shouldSelectCity returns
	 * this same flag.
	 */
	private boolean goTrip = true;
	/**
	 * Starts false; setRoundTrip is the only place that assigns it.
	 */
	private boolean roundTrip = false;
	private BroadcastReceiver receiver;

	public static TextView getGoCityView(FlightsSearchActivity a) {
		return a.goCityView;
	}

	public static TextView getBackCityView(FlightsSearchActivity a) {
		return a.backCityView;
	}

	public static TextView getGoDateView(FlightsSearchActivity a) {
		return a.goDateView;
	}

	public static TextView getBackDateView(FlightsSearchActivity a) {
		return a.backDateView;
	}

	public static View getGoTab(FlightsSearchActivity a) {
		return a.goTab;
	}

	public static View getBackTab(FlightsSearchActivity a) {
		return a.backTab;
	}

	public static View getOneWayTabView(FlightsSearchActivity a) {
		return a.oneWayTabView;
	}

	public static View getOneWayTabLabel(FlightsSearchActivity a) {
		return a.oneWayTabLabel;
	}

	public static View getRoundTripTabView(FlightsSearchActivity a) {
		return a.roundTripTabView;
	}

	public static View getRoundTripTabLabel(FlightsSearchActivity a) {
		return a.roundTripTabLabel;
	}

	public static View getGoLayout(FlightsSearchActivity a) {
		return a.goLayout;
	}

	public static View getBackLayout(FlightsSearchActivity a) {
		return a.backLayout;
	}

	public static String getCode1(FlightsSearchActivity a) {
		return a.code1;
	}

	public static String getCode2(FlightsSearchActivity a) {
		return a.code2;
	}

	public static String getInCode1(FlightsSearchActivity a) {
		return a.inCode1;
	}

	public static String getInCode2(FlightsSearchActivity a) {
		return a.inCode2;
	}

	/**
	 * These code setters store the string only and leave goCityView and backCityView unchanged.
	 */
	public static void setCode1(FlightsSearchActivity a, String code) {
		a.code1 = code;
	}

	public static void setCode2(FlightsSearchActivity a, String code) {
		a.code2 = code;
	}

	public static void setInCode1(FlightsSearchActivity a, String code) {
		a.inCode1 = code;
	}

	public static void setInCode2(FlightsSearchActivity a, String code) {
		a.inCode2 = code;
	}

	/**
	 * Likewise, the date and week setters change only the stored strings, not goDateView or
	 * backDateView.
	 */
	public static void setGoDate(FlightsSearchActivity a, String date) {
		a.fromTime = date;
	}

	public static void setGoWeek(FlightsSearchActivity a, String week) {
		a.fromWeek = week;
	}

	public static void setBackDate(FlightsSearchActivity a, String date) {
		a.toTime = date;
	}

	public static void setBackWeek(FlightsSearchActivity a, String week) {
		a.toWeek = week;
	}

	public static String getFromTime(FlightsSearchActivity a) {
		return a.fromTime;
	}

	public static String getFromWeek(FlightsSearchActivity a) {
		return a.fromWeek;
	}

	public static String getToTime(FlightsSearchActivity a) {
		return a.toTime;
	}

	public static String getToWeek(FlightsSearchActivity a) {
		return a.toWeek;
	}

	public static boolean isGoTrip(FlightsSearchActivity a) {
		return a.goTrip;
	}

	public static void setGoTrip(FlightsSearchActivity a, boolean goTrip) {
		a.goTrip = goTrip;
	}

	/** 国内航班选国内城市，国际航班选国际城市 */
	public static boolean shouldSelectCity(FlightsSearchActivity a) {
		// Returns exactly what isGoTrip returns.
		return a.goTrip;
	}

	public static boolean isRoundTrip(FlightsSearchActivity a) {
		return a.roundTrip;
	}

	public static void setRoundTrip(FlightsSearchActivity a, boolean roundTrip) {
		a.roundTrip = roundTrip;
	}

	public static SharedPreferences getPrefs(FlightsSearchActivity a) {
		return a.prefs;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_search);
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered after ensureUi, so none of the six actions is received during the initial
		// setup.
		receiver = new FlightsSearchResultReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.setgotime");
		filter.addAction("to.setbacktime");
		filter.addAction("view.select.city.go");
		filter.addAction("view.select.city.back");
		filter.addAction("view.select.incity.go");
		filter.addAction("view.select.incity.back");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new FlightsSearchCloseListener(this));
		// prefs is assigned here, before ensureUi runs.
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		goTab = findViewById(R.id.flights_tab_in);
		backTab = findViewById(R.id.flights_tab_out);
		oneWayTabView = findViewById(R.id.flights_oneway_layout);
		oneWayTabLabel = findViewById(R.id.flights_oneway_text);
		roundTripTabView = findViewById(R.id.flights_round_layout);
		roundTripTabLabel = findViewById(R.id.flights_round_text);
		goCityView = (TextView) findViewById(R.id.from_city_text);
		backCityView = (TextView) findViewById(R.id.to_city_text);
		swapImage = (ImageView) findViewById(R.id.city_switch_image);
		goDateLayout = (LinearLayout) findViewById(R.id.date_layout);
		goDateView = (TextView) findViewById(R.id.date_text);
		backLayout = (LinearLayout) findViewById(R.id.back_date_layout);
		backDateView = (TextView) findViewById(R.id.back_date_text);
		goLayout = (LinearLayout) findViewById(R.id.flights_change_layout);
		changeView = (TextView) findViewById(R.id.flights_change_text);
		searchButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		// goTab and backTab are the flights_tab_in and flights_tab_out views. oneWayTabView and
		// roundTripTabView are the oneway and round layouts. Each of the four gets its own
		// listener.
		goTab.setOnClickListener(new FlightsSearchOneWayTabListener(this));
		backTab.setOnClickListener(new FlightsSearchRoundTripTabListener(this));
		oneWayTabView.setOnClickListener(new FlightsSearchTabListener(this));
		roundTripTabView.setOnClickListener(new FlightsSearchBackTabListener(this));
		goCityView.setOnClickListener(new FlightsSearchCitySelectListener(this));
		backCityView.setOnClickListener(new FlightsSearchToCityListener(this));
		swapImage.setOnClickListener(new FlightsSearchSwapListener(this));
		goDateLayout.setOnClickListener(new FlightsSearchCalendarListener(this));
		backLayout.setOnClickListener(new FlightsSearchBackDateListener(this));
		changeView.setOnClickListener(new FlightsSearchChangeListener(this));
		searchButton.setOnClickListener(new FlightsSearchSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		// 默认今天出发、明天返程
		long now = new Date().getTime();
		// Today's date from the current time. getDay derives the weekday from that same string, so
		// date and weekday agree.
		fromTime = TimeUtil.formatDayTime(now);
		fromWeek = TrainSearchActivity.getDay(fromTime);
		// 24L * 3600 * 1000 is 86,400,000 ms; one day is added to now before formatting, which
		// gives tomorrow's date.
		toTime = TimeUtil.formatDayTime(now + 24L * 3600 * 1000);
		toWeek = TrainSearchActivity.getDay(toTime);
		goDateView.setText(fromTime + " " + fromWeek);
		backDateView.setText(toTime + " " + toWeek);
		// 国内、单程；城市取上次的选择
		goTab.performClick();
		// Both performClick calls run listeners attached in bindListener, so bindListener must
		// come before ensureUi in onCreate. Without an attached listener, performClick does
		// nothing and returns false.
		oneWayTabView.performClick();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver registered in onCreate.
		unregisterReceiver(receiver);
	}
}
