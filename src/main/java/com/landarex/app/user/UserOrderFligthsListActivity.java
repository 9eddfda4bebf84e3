/*
 * Shows orders under two tabs, each with its own layout and pull-to-refresh list, and a from/to
 * date pair in two text views. bindListener wires the tabs and date texts and registers a receiver
 * for two date actions, which onDestroy unregisters. ensureUi sets the range to the last thirty
 * days and clicks the first tab. The listeners and receiver read or change this state only through
 * the static accessors, including flags that record whether each tab's list has been built.
 */
package com.landarex.app.user;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSPullListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BackDateCalendarListener;
import unnamed.DateSetReceiver;
import unnamed.FlightsListBackListener;
import unnamed.FlightsListTabListener;
import unnamed.InFlightsListTabListener;
import unnamed.JoinDateCalendarListener;

/**
 * 机票订单：国内、国际两个标签；国际订单按下单日期区间查询
 */
public class UserOrderFligthsListActivity extends FLActivity {
	private View flightsTab;
	private View inFlightsTab;
	private View flightsLayout;
	private View inFlightsLayout;
	private PullToRefreshListView flightsListView;
	private PullToRefreshListView inFlightsListView;
	private TextView joinDateText;
	private TextView backDateText;
	/**
	 * Both flags start false and nothing here resets them, so once a list is marked, it stays
	 * marked for the life of the activity.
	 */
	private boolean flightsListCreated;
	private boolean inFlightsListCreated;
	private String joinDate;
	private String backDate;
	private MSPullListView orderList;
	private DateSetReceiver dateReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order_fly_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new FlightsListBackListener(this));
		flightsTab = findViewById(R.id.btnTab1);
		inFlightsTab = findViewById(R.id.btnTab2);
		flightsLayout = findViewById(R.id.llayoutFlights);
		inFlightsLayout = findViewById(R.id.llayoutInFlights);
		flightsListView = (PullToRefreshListView) findViewById(R.id.listview);
		inFlightsListView = (PullToRefreshListView) findViewById(R.id.listview2);
		joinDateText = (TextView) findViewById(R.id.textTime1);
		backDateText = (TextView) findViewById(R.id.textTime2);
	}

	@Override
	public void bindListener() {
		flightsTab.setOnClickListener(new FlightsListTabListener(this));
		inFlightsTab.setOnClickListener(new InFlightsListTabListener(this));
		joinDateText.setOnClickListener(new JoinDateCalendarListener(this));
		backDateText.setOnClickListener(new BackDateCalendarListener(this));
		dateReceiver = new DateSetReceiver(this);
		// A single receiver is registered for both actions. It is registered here, in
		// bindListener, so it stays live from onCreate until onDestroy.
		IntentFilter filter = new IntentFilter("to.setjoin2");
		filter.addAction("to.setback2");
		registerReceiver(dateReceiver, filter);
	}

	@Override
	public void ensureUi() {
		// SimpleDateFormat uses the device's default locale and time zone, so both strings follow
		// local calendar days.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		long now = System.currentTimeMillis();
		// The long literal keeps the product from overflowing. 30 * 24 * 3600 * 1000 is
		// 2,592,000,000 ms, more than int's maximum of 2,147,483,647. In int arithmetic it would
		// wrap to -1,702,967,296 and push the start date forward instead of back.
		joinDate = format.format(new Date(now - 30L * 24 * 3600 * 1000));
		backDate = format.format(new Date(now));
		joinDateText.setText(joinDate);
		backDateText.setText(backDate);
		// performClick runs the listener set in bindListener, so the first tab is set up by the
		// same path as a user tap; this works only because bindListener ran first.
		flightsTab.performClick();
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in bindListener; without it the receiver would stay
		// registered after the activity is destroyed and be reported as leaked.
		unregisterReceiver(dateReceiver);
		super.onDestroy();
	}

	public static View getFlightsTab(UserOrderFligthsListActivity activity) {
		return activity.flightsTab;
	}

	public static View getInFlightsTab(UserOrderFligthsListActivity activity) {
		return activity.inFlightsTab;
	}

	public static View getFlightsLayout(UserOrderFligthsListActivity activity) {
		return activity.flightsLayout;
	}

	public static View getInFlightsLayout(UserOrderFligthsListActivity activity) {
		return activity.inFlightsLayout;
	}

	public static PullToRefreshListView getFlightsListView(UserOrderFligthsListActivity activity) {
		return activity.flightsListView;
	}

	public static PullToRefreshListView getInFlightsListView(UserOrderFligthsListActivity activity) {
		return activity.inFlightsListView;
	}

	/**
	 * Returns true until the matching mark method is called, so a tab listener can tell whether
	 * its list still has to be built.
	 */
	public static boolean needFlightsList(UserOrderFligthsListActivity activity) {
		return !activity.flightsListCreated;
	}

	public static boolean needInFlightsList(UserOrderFligthsListActivity activity) {
		return !activity.inFlightsListCreated;
	}

	public static void markFlightsListCreated(UserOrderFligthsListActivity activity) {
		activity.flightsListCreated = true;
	}

	public static void markInFlightsListCreated(UserOrderFligthsListActivity activity) {
		activity.inFlightsListCreated = true;
	}

	/**
	 * Stores the list the caller passes; this is the only place in the class that writes
	 * orderList.
	 */
	public static void setOrderList(UserOrderFligthsListActivity activity, MSPullListView list) {
		activity.orderList = list;
	}

	public static String getJoinDate(UserOrderFligthsListActivity activity) {
		return activity.joinDate;
	}

	/**
	 * The date setters change only the stored strings. The text views are separate, reached
	 * through getJoinDateText and getBackDateText, so a caller that changes a date must also set
	 * the matching text for the screen to show it.
	 */
	public static void setJoinDate(UserOrderFligthsListActivity activity, String date) {
		activity.joinDate = date;
	}

	public static String getBackDate(UserOrderFligthsListActivity activity) {
		return activity.backDate;
	}

	public static void setBackDate(UserOrderFligthsListActivity activity, String date) {
		activity.backDate = date;
	}

	public static TextView getJoinDateText(UserOrderFligthsListActivity activity) {
		return activity.joinDateText;
	}

	public static TextView getBackDateText(UserOrderFligthsListActivity activity) {
		return activity.backDateText;
	}
}
