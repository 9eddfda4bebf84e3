package com.landarex.app.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.CalendarDaybean;
import com.landarex.app.widget.FLActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.CalendarBackClickListener;
import unnamed.CalendarDayPickListener;
import unnamed.CalendarMonthClickListener;

/**
 * Date picker, a month at a time; days before today can't be picked. The picked day goes back by
 * broadcast, after the "type" the caller passed: join and gotime send "to.setjoin", back
 * "to.setback" {time "yyyy-MM-dd", dayweek "周一"}; flightsgo / flightsback send "to.setgotime" /
 * "to.setbacktime" {year, month, day, dayweek}; HotelOrder sends "to.hotel.order" {year, month};
 * view (the scenic ticket form) sends "to.setview" {time, dayweek}.
 */
public class CalendarActivity extends FLActivity {
	/**
	 * Indexed by DAY_OF_WEEK - 1, since Calendar.SUNDAY is 1.
	 */
	private static final String[] WEEKDAYS = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	private String type;
	/** First day of the month shown. */
	private Calendar month;
	private View backButton;
	private View prevButton;
	private View nextButton;
	private TextView monthText;
	private GridView dayGrid;
	private CalendarGridAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);
		type = getIntent().getStringExtra("type");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = findViewById(R.id.calendar_back);
		prevButton = findViewById(R.id.calendar_prev);
		nextButton = findViewById(R.id.calendar_next);
		monthText = (TextView) findViewById(R.id.calendar_month);
		dayGrid = (GridView) findViewById(R.id.calendar_grid);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CalendarBackClickListener(this));
		prevButton.setOnClickListener(new CalendarMonthClickListener(this, -1));
		nextButton.setOnClickListener(new CalendarMonthClickListener(this, 1));
		dayGrid.setOnItemClickListener(new CalendarDayPickListener(this));
	}

	@Override
	public void ensureUi() {
		adapter = new CalendarGridAdapter(this);
		dayGrid.setAdapter(adapter);
		month = Calendar.getInstance();
		// Pinned to the 1st before any month step. From the 31st, adding a month would clamp to a
		// shorter month's last day and stay there.
		month.set(Calendar.DAY_OF_MONTH, 1);
		showMonth(0);
	}

	/** Whether days before today can be picked. */
	protected boolean pastDaysOpen() {
		return false;
	}

	/** The broadcast for a "yyyy-MM-dd" date of this type, or null. */
	protected String dateAction(String type) {
		if ("join".equals(type) || "gotime".equals(type)) {
			return "to.setjoin";
		}
		if ("view".equals(type)) {
			return "to.setview";
		}
		return "back".equals(type) ? "to.setback" : null;
	}

	/** Moves the month shown by step months. */
	public void showMonth(int step) {
		month.add(Calendar.MONTH, step);
		int year = month.get(Calendar.YEAR);
		// Calendar months start at 0; +1 gives 1 to 12 for display and for SpecialCalendar.
		int monthOfYear = month.get(Calendar.MONTH) + 1;
		monthText.setText(year + "年" + monthOfYear + "月");

		SpecialCalendar special = new SpecialCalendar();
		Calendar today = Calendar.getInstance();
		// Today at midnight, so today itself is not before today and stays pickable.
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		ArrayList<CalendarDaybean> days = new ArrayList<CalendarDaybean>();
		// Blank cells before the 1st, which falls on its weekday column (Sunday first).
		for (int i = special.getWeekdayOfMonth(year, monthOfYear); i > 0; i--) {
			days.add(null);
		}
		// A clone of midnight today; set(y, m, d) keeps 00:00:00.000, so the before() check
		// compares dates only.
		Calendar day = (Calendar) today.clone();
		int count = special.getDaysOfMonth(special.isLeapYear(year), monthOfYear);
		for (int d = 1; d <= count; d++) {
			day.set(year, monthOfYear - 1, d);
			CalendarDaybean bean = new CalendarDaybean();
			bean.setDay_of_month(d);
			bean.setNowMonth(monthOfYear + "月");
			// Kept as milliseconds in a string; pick parses it back.
			bean.setTime(String.valueOf(day.getTimeInMillis()));
			bean.setTimeOver(!pastDaysOpen() && day.before(today));
			days.add(bean);
		}
		adapter.setDays(days);
	}

	/** Sends the picked day to the screen that opened the calendar, and closes. */
	public void pick(CalendarDaybean day) {
		Date date = new Date(Long.parseLong(day.getTime()));
		// Parts are zero-padded, e.g. "03" for March.
		String[] ymd = new SimpleDateFormat("yyyy-MM-dd").format(date).split("-");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		Intent intent = new Intent();
		if ("flightsgo".equals(type) || "flightsback".equals(type)) {
			intent.setAction("flightsgo".equals(type) ? "to.setgotime" : "to.setbacktime");
			intent.putExtra("year", ymd[0]).putExtra("month", ymd[1]).putExtra("day", ymd[2]);
		} else if ("HotelOrder".equals(type)) {
			intent.setAction("to.hotel.order");
			intent.putExtra("year", ymd[0]).putExtra("month", ymd[1]);
		} else {
			intent.setAction(dateAction(type));
			intent.putExtra("time", ymd[0] + "-" + ymd[1] + "-" + ymd[2]);
		}
		// dayweek is added for every type.
		intent.putExtra("dayweek", WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
		// An unknown type has no action, so nothing is sent, but the screen still closes.
		if (intent.getAction() != null) {
			sendBroadcast(intent);
		}
		finish();
	}
}
