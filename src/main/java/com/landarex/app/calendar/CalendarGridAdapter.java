package com.landarex.app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.CalendarDaybean;

import java.util.ArrayList;

/**
 * The month grid of CalendarActivity: a row of weekday names, then the days (null for the blank
 * cells before the 1st); past days are grey.
 */
public class CalendarGridAdapter extends BaseAdapter {
	private static final String[] HEADER = { "日", "一", "二", "三", "四", "五", "六" };

	private final Context context;
	private ArrayList<CalendarDaybean> days = new ArrayList<CalendarDaybean>();

	public CalendarGridAdapter(Context context) {
		this.context = context;
	}

	public void setDays(ArrayList<CalendarDaybean> days) {
		this.days = days;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Seven header cells come before the days.
		return HEADER.length + days.size();
	}

	/** The day of the cell, or null for a weekday name or a blank. */
	@Override
	public Object getItem(int position) {
		// Position 7 is days[0], and position 10 is days[3].
		return position < HEADER.length ? null : days.get(position - HEADER.length);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views keep the last cell's text and colour, so each branch below sets them
		// again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_day_layout, parent, false);
		}
		TextView dayText = (TextView) convertView.findViewById(R.id.item_day);
		CalendarDaybean day = (CalendarDaybean) getItem(position);
		if (position < HEADER.length) {
			dayText.setText(HEADER[position]);
			// Header text is grey like past days.
			dayText.setTextColor(0xFF808080);
		} else if (day == null) {
			dayText.setText("");
		} else {
			dayText.setText(String.valueOf(day.getDay_of_month()));
			dayText.setTextColor(day.isTimeOver() ? 0xFF808080 : Color.BLACK);
		}
		return convertView;
	}
}
