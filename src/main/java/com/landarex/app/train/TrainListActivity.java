/*
 * Train list screen for one day. ensureUi reads the route codes, place names and high-speed flag
 * from the Intent. load then stores the date, updates the date text, shows a loading view and asks
 * Api.trainList2 for trains, with TrainListCallBack as the receiver. The previous-day and next-day
 * buttons use listeners built with this activity, and setCertification rebuilds the rows from a
 * list of TrainF. Day changes go through shift, which parses yyyy-MM-dd, moves by whole days and
 * formats the result back.
 */
package com.landarex.app.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.TrainF;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.NextDayClickListener;
import unnamed.PreviousDayClickListener;
import unnamed.TrainListCallBack;
import unnamed.TrainListCloseListener;
import unnamed.TrainListItemClickListener;

/**
 * 车次列表：某日从 code1 到 code2 的车次（只看高铁时 ishigh），可换前一天、后一天；点车次去选坐席
 */
public class TrainListActivity extends FLActivity {
	/** 当前查询的日期 yyyy-MM-dd */
	public String currentDate;
	private String code1, code2, adr1, adr2;
	private boolean highSpeed;
	private TextView titleView, dateView, emptyView;
	private View previousView, nextView;
	private LinearLayout trainLayout;
	public CallBack callBack = new TrainListCallBack(this);

	public static String getCode1(TrainListActivity a) {
		return a.code1;
	}

	public static String getCode2(TrainListActivity a) {
		return a.code2;
	}

	public static String getAdr1(TrainListActivity a) {
		return a.adr1;
	}

	public static String getAdr2(TrainListActivity a) {
		return a.adr2;
	}

	public static boolean isHighSpeed(TrainListActivity a) {
		return a.highSpeed;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new TrainListCloseListener(this));
		titleView = (TextView) findViewById(R.id.title_text);
		dateView = (TextView) findViewById(R.id.date_text);
		previousView = findViewById(R.id.previous_day);
		nextView = findViewById(R.id.next_day);
		trainLayout = (LinearLayout) findViewById(R.id.train_list_layout);
		emptyView = (TextView) findViewById(R.id.empty_text);
	}

	@Override
	public void bindListener() {
		previousView.setOnClickListener(new PreviousDayClickListener(this));
		nextView.setOnClickListener(new NextDayClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		code1 = intent.getStringExtra("code1");
		code2 = intent.getStringExtra("code2");
		adr1 = intent.getStringExtra("adr1");
		adr2 = intent.getStringExtra("adr2");
		highSpeed = intent.getBooleanExtra("ishigh", false);
		// A missing adr1 or adr2 extra appears as the text "null" in the title, because string
		// concatenation prints null that way.
		titleView.setText(adr1 + "-" + adr2);
		load(intent.getStringExtra("time"));
	}

	/** 查询某一天的车次 */
	private void load(String date) {
		// currentDate is set before the request, so it names the requested day even while results
		// are pending.
		currentDate = date;
		dateView.setText(date + " " + TrainSearchActivity.getDay(date));
		showLoadingLayout("努力加载……");
		new Api(callBack).trainList2(code1, code2, date, highSpeed);
	}

	public void getSpecifiedDayAfter(String date) {
		load(shift(date, 1));
	}

	public void getSpecifiedDayBefore(String date) {
		load(shift(date, -1));
	}

	/** 前一天，不改变当前日期 */
	public String getSpecifiedDayBefore2(String date) {
		return shift(date, -1);
	}

	/**
	 * Calendar.add rolls over months and years, so adding 1 to the last day of a month gives the
	 * first day of the next month. An input that cannot be parsed starts from the current time.
	 */
	private static String shift(String date, int days) {
		Calendar c = Calendar.getInstance();
		c.setTime(getdate(date));
		c.add(Calendar.DATE, days);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** yyyy-MM-dd 的日期；写法不对时为今天 */
	public static Date getdate(String date) {
		try {
			// A new SimpleDateFormat is lenient by default, so out-of-range parts such as month 13
			// roll forward instead of throwing. Only text that cannot be read at all reaches the
			// catch.
			return new SimpleDateFormat("yyyy-MM-dd").parse(date);
		} catch (ParseException e) {
			return new Date();
		}
	}

	/** 每个车次一行：车次、起止站与时刻、最低票价；只看高铁时只列 G、D 字头的车次 */
	public void setCertification(ArrayList<TrainF> trains) {
		trainLayout.removeAllViews();
		LayoutInflater inflater = getLayoutInflater();
		int count = 0;
		for (TrainF train : trains) {
			// With highSpeed on, a train is kept only if its ID starts with G or D; for example,
			// K1 is skipped and G7 is kept.
			if (highSpeed && !train.getTrainID().startsWith("G") && !train.getTrainID().startsWith("D")) {
				continue;
			}
			View row = inflater.inflate(R.layout.list_item_train_train, null);
			((TextView) row.findViewById(R.id.train_item_id)).setText(train.getTrainID());
			((TextView) row.findViewById(R.id.train_item_station)).setText(train.getStationS() + " - " + train.getStationE());
			((TextView) row.findViewById(R.id.train_item_time)).setText(train.getGoTime() + " - " + train.getETime());
			String seats = "";
			for (TrainF.TrainSeat seat : train.SeatList) {
				// Each seat adds its type, " ￥", its price and two spaces, giving for example "A
				// ￥100  B ￥200  ". trim then removes the trailing spaces.
				seats += seat.getType() + " ￥" + seat.getPrice() + "  ";
			}
			((TextView) row.findViewById(R.id.train_item_seats)).setText(seats.trim());
			row.setOnClickListener(new TrainListItemClickListener(this, train));
			trainLayout.addView(row);
			count++;
		}
		// count counts only the rows actually added, so the empty text also shows when every train
		// was filtered out.
		emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
	}
}
