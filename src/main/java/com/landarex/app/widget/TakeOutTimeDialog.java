/*
 * Builds, in its constructor, a dialog whose list shows the delivery slots of one day, so it is
 * ready once made. The adapter and the item click listener are given this dialog and read its day,
 * earliest time, slot list and owner context through the static getters.
 */
package com.landarex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

import com.landarex.app.R;

import java.util.List;

import unnamed.TakeOutTimeAdapter;
import unnamed.TakeOutTimeItemClickListener;

/**
 * Delivery-time picker: the day's time slots ("HH:mm"), those before the earliest time ("HH-mm")
 * hidden; a picked slot is broadcast as "takeout.time" {time: day + " " + slot}.
 */
public class TakeOutTimeDialog extends Dialog {
	private final Context ownerContext;
	private final String day;
	private final String minTime;
	private final List<String> times;

	/**
	 * The same times list is kept in the field and handed to the adapter.
	 */
	public TakeOutTimeDialog(Context context, String day, String minTime, List<String> times) {
		super(context);
		this.ownerContext = context;
		this.day = day;
		this.minTime = minTime;
		this.times = times;
		setTitle("选择送达时间");
		setContentView(R.layout.takeouttime_dialog);
		ListView list = (ListView) findViewById(R.id.takeout_time_list);
		TakeOutTimeAdapter adapter = new TakeOutTimeAdapter(this, context);
		list.setAdapter(adapter);
		adapter.setTimes(times);
		list.setOnItemClickListener(new TakeOutTimeItemClickListener(this));
	}

	/**
	 * These static accessors take the dialog so the adapter and listener classes can read its
	 * private fields.
	 */
	public static String getDay(TakeOutTimeDialog dialog) {
		return dialog.day;
	}

	public static String getMinTime(TakeOutTimeDialog dialog) {
		return dialog.minTime;
	}

	public static List<String> getTimes(TakeOutTimeDialog dialog) {
		return dialog.times;
	}

	public static Context getOwnerContext(TakeOutTimeDialog dialog) {
		return dialog.ownerContext;
	}
}
