/*
 * Shows one day's flights from code1 to code2 as a pull-to-refresh list and sends a chosen flight
 * on to seat selection. The constructor stores the route and date, then calls initStart. asyncData
 * requests flights by the two codes and the date, and the answer goes to callBack. matchListItem
 * turns each Flights into a row with its times, airports, carrier and lowest cabin fare. The
 * static getters let the listener and callback classes read the private route, date and round-trip
 * values.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsSelectSeatActivity;
import com.landarex.app.type.FlifhtInfo;
import com.landarex.app.type.FlifhtsSeat;
import com.landarex.app.type.Flights;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.FlightsListCallBack;
import unnamed.FlightsListNoOpClickListener;
import unnamed.FlightsListSelectSeatClickListener;

/**
 * 航班列表：某日从 code1 到 code2 的航班，点选一个航班去选舱位。back 为 1 时是往返的去程，2 时是返程
 */
public class FlightsList extends MSPullListView {
	private MainApplication app;
	private String time, timeWeek, adr1, adr2, code1, code2;
	private int back;
	private View.OnClickListener itemClickListener;
	CallBack callBack = new FlightsListCallBack(this);

	public FlightsList(PullToRefreshListView listView, Activity activity, String time, String timeWeek,
			String adr1, String adr2, String code1, String code2, int back) {
		super(listView, 2, activity);
		// The activity must be an FLActivity; any other Activity makes this cast throw
		// ClassCastException.
		this.app = ((FLActivity) activity).mApp;
		this.time = time;
		this.timeWeek = timeWeek;
		this.adr1 = adr1;
		this.adr2 = adr2;
		this.code1 = code1;
		this.code2 = code2;
		this.back = back;
		// initStart comes last so that any overridden hook it runs already sees the route and date
		// fields.
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before super.ensureUi so the base setup reads 20.
		mPerpage = 20;
		super.ensureUi();
		itemClickListener = new FlightsListNoOpClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		MSListViewItem item = null;
		if (object instanceof Flights) {
			Flights flights = (Flights) object;
			FlifhtInfo base = flights.getBase();
			// 最低票价
			double lowest = 0;
			for (FlifhtsSeat seat : flights.getCabList()) {
				double fare = MsStringUtils.str2double(seat.getFare());
				if (lowest == 0 || fare < lowest) {
					lowest = fare;
				}
			}
			item = new MSListViewItem(position, mActivity, R.layout.list_item_flights, itemClickListener);
			item.add(new MSListViewParam(R.id.flights_item_offtime, getdate(base.getOffTime()), true));
			item.add(new MSListViewParam(R.id.flights_item_arrtime, getdate(base.getArriveTime()), true));
			item.add(new MSListViewParam(R.id.flights_item_port, base.getStartPortName() + " - " + base.getEndPortName(), true));
			item.add(new MSListViewParam(R.id.flights_item_company, base.getCarrinerName() + " " + base.getFlightNo(), true));
			// The int cast drops the fraction, so 650.5 shows as ￥650.
			item.add(new MSListViewParam(R.id.flights_item_price, "￥" + (int) lowest, true));
			MSListViewParam row = new MSListViewParam(R.id.flights_item_layout, "", true);
			// The seat-selection listener goes on the row layout with its own Flights;
			// itemClickListener from ensureUi is only the item-wide listener.
			row.setOnclickLinstener(new FlightsListSelectSeatClickListener(this, flights));
			item.add(row);
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Only the two codes and the date are sent; back and the city names stay here for the
		// getters.
		new Api(callBack, app).flightsgolist(code1, code2, time);
	}

	/** 出发日期 */
	public static String getTime(FlightsList list) {
		return list.time;
	}

	/** 出发日期的星期 */
	public static String getTimeWeek(FlightsList list) {
		return list.timeWeek;
	}

	/** 出发城市 */
	public static String getAdr1(FlightsList list) {
		return list.adr1;
	}

	/** 到达城市 */
	public static String getAdr2(FlightsList list) {
		return list.adr2;
	}

	/** 往返标记 */
	public static int getBack(FlightsList list) {
		return list.back;
	}

	/** "yyyy-MM-dd HH:mm:ss" 的时刻，如 "08:35" */
	public static String getdate(String str) {
		return FlightsSelectSeatActivity.getdate(str);
	}
}
