/*
 * Adapts a list of CalendarDaybean entries to a day grid. Each cell shows the day of the month and
 * a month label, grey for past days and white on a highlight shape when selected. setMdatas
 * replaces the list and notifies the view to redraw. Each non-null cell gets a
 * CalendarDayClickListener, which can reach the context and list through the static accessors.
 * Three static helpers format a millisecond time as day or month strings.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.CalendarDaybean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.CalendarDayClickListener;

public class CalendarAdapter extends BaseAdapter {
	private Context context;
	private int currentMonth;
	private ArrayList<CalendarDaybean> dayList;

	public static Context getContext(CalendarAdapter calendarAdapter) {
		return calendarAdapter.context;
	}

	public static ArrayList getDayList(CalendarAdapter calendarAdapter) {
		return calendarAdapter.dayList;
	}

	public ArrayList<CalendarDaybean> getMdatas() {

		return this.dayList;
	}

	/**
	 * Replaces the data and calls notifyDataSetChanged so the attached grid redraws.
	 */
	public void setMdatas(ArrayList<CalendarDaybean> dayList, int month) {
		this.dayList = dayList;
		this.currentMonth = month;
		this.notifyDataSetChanged();
	}

	public CalendarAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// Always 28 cells once a list is set, whatever its size, so the list must hold at least 28
		// entries for getView's get(position) to succeed.
		return this.dayList != null ? 28 : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.dayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new view on every call instead of reusing convertView.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.item_day_layout, null);
		convertView.findViewById(R.id.item_all_layout);
		TextView dayTV = (TextView) convertView.findViewById(R.id.item_day);
		dayTV.setBackgroundResource(android.R.color.transparent);
		TextView month = (TextView) convertView.findViewById(R.id.item_month);
		CalendarDaybean bean = this.dayList.get(position);
		// A null entry gives a blank cell with no click listener.
		if (bean != null) {
			boolean isTimeOver = bean.isTimeOver();
			int day = bean.getDay_of_month();
			String showMonth = bean.getNowMonth();
			if (isTimeOver) {
				dayTV.setTextColor(0xFF808080);
			} else {
				dayTV.setTextColor(Color.BLACK);
			}
			// Checked after the past-day colour, so a selected day shows white text even if it is
			// in the past.
			if (bean.isSelect()) {
				dayTV.setBackgroundResource(R.drawable.shape_day_of_choose);
				dayTV.setTextColor(Color.WHITE);
			} else {
				dayTV.setBackgroundResource(android.R.color.transparent);
			}
			month.setText(showMonth);
			dayTV.setText(day + "");
			// The listener receives the past-day flag and the bean, so it can treat past days
			// differently.
			convertView.setOnClickListener(new CalendarDayClickListener(this, isTimeOver,
					bean));
		}
		return convertView;
	}

	public static String formatDayTime(long time) {
		// A new SimpleDateFormat per call, using the default time zone and locale.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		Date date = new Date(time);
		return sdf.format(date);
	}

	public static String formatDayTime2(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
		Date date = new Date(time);
		return sdf.format(date);
	}

	public static String formatDayTime3(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(time);
		return sdf.format(date);
	}

}
