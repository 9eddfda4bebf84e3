/*
 * Shows a restaurant's bookable times in four groups, each with a section view and a grid
 * container. ensureUi reads the chosen time, the today flag and a reference clock time, then
 * requests the times of "id". callBack hands each group's list to setCertification1 to
 * setCertification4, which all pass it to fill with group index 0 to 3. fill lays the times out
 * four to a row and gives each cell a listener from listeners, picked by group and column.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.TimeCloseListener;
import unnamed.TimeListCallBack;
import unnamed.TimeOrderType0ListenerA;
import unnamed.TimeOrderType0ListenerB;
import unnamed.TimeOrderType0ListenerC;
import unnamed.TimeOrderType0ListenerD;
import unnamed.TimeOrderType1ListenerA;
import unnamed.TimeOrderType1ListenerB;
import unnamed.TimeOrderType1ListenerC;
import unnamed.TimeOrderType1ListenerD;
import unnamed.TimeOrderType2ListenerA;
import unnamed.TimeOrderType2ListenerB;
import unnamed.TimeOrderType2ListenerC;
import unnamed.TimeOrderType2ListenerD;
import unnamed.TimeOrderType3ListenerA;
import unnamed.TimeOrderType3ListenerB;
import unnamed.TimeOrderType3ListenerC;
import unnamed.TimeOrderType3ListenerD;

/**
 * The booking times of a restaurant in four parts of the day, four to a row; a tap sends the time
 * back ("select.order.time"). Started with the restaurant's "id", the booking day's "time" (ms),
 * "isToday" (times gone by today can't be picked) and the time chosen so far ("select").
 */
public class TimeActivity extends FLActivity {
	private LinearLayout typeZeroLayout;
	private LinearLayout typeOneLayout;
	private LinearLayout typeTwoLayout;
	private LinearLayout typeThreeLayout;
	/**
	 * Index 0 to 3 matches the group number that fill and listeners use.
	 */
	private LinearLayout[] containers = new LinearLayout[4];
	private LayoutInflater inflater;
	private String selected;
	/**
	 * The booking day's clock time as zero-padded "HH:mm"; each time is compared against it when
	 * isToday is set.
	 */
	private String now;
	private boolean isToday;
	CallBack callBack = new TimeListCallBack(this);

	public static String getSelectedPosition(TimeActivity a) {
		return a.selected;
	}

	public static View getTypeZeroLayout(TimeActivity a) {
		return a.typeZeroLayout;
	}

	public static View getTypeOneLayout(TimeActivity a) {
		return a.typeOneLayout;
	}

	public static View getTypeTwoLayout(TimeActivity a) {
		return a.typeTwoLayout;
	}

	public static View getTypeThreeLayout(TimeActivity a) {
		return a.typeThreeLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timeactivity);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		typeZeroLayout = (LinearLayout) findViewById(R.id.time_type0);
		typeOneLayout = (LinearLayout) findViewById(R.id.time_type1);
		typeTwoLayout = (LinearLayout) findViewById(R.id.time_type2);
		typeThreeLayout = (LinearLayout) findViewById(R.id.time_type3);
		containers[0] = (LinearLayout) findViewById(R.id.time_grid0);
		containers[1] = (LinearLayout) findViewById(R.id.time_grid1);
		containers[2] = (LinearLayout) findViewById(R.id.time_grid2);
		// linkUiVar must run before ensureUi, because fill writes into these containers.
		containers[3] = (LinearLayout) findViewById(R.id.time_grid3);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.time_back)).setOnClickListener(new TimeCloseListener(this));
	}

	@Override
	public void ensureUi() {
		selected = getIntent().getStringExtra("select");
		// Defaults to false, so no time is disabled unless the caller says the day is today.
		isToday = getIntent().getBooleanExtra("isToday", false);
		// Without a "time" extra the current moment is used. Either way only hours and minutes are
		// kept, so 9:05 in the morning becomes "09:05".
		now = new SimpleDateFormat("HH:mm").format(new Date(getIntent().getLongExtra("time", new Date().getTime())));
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(callBack).getResTime(getIntent().getStringExtra("id"));
	}

	/**
	 * The four setters differ only in the group index they pass to fill.
	 */
	public void setCertification1(ArrayList<String> items, String selected) {
		fill(0, items, selected);
	}

	public void setCertification2(ArrayList<String> items, String selected) {
		fill(1, items, selected);
	}

	public void setCertification3(ArrayList<String> items, String selected) {
		fill(2, items, selected);
	}

	public void setCertification4(ArrayList<String> items, String selected) {
		fill(3, items, selected);
	}

	/** Rows of four times of one part of the day; the chosen one stands out. */
	private void fill(int type, ArrayList<String> items, String selected) {
		// Clearing first lets a repeat call replace the group's grid.
		containers[type].removeAllViews();
		// There is one row for each started group of four: 9 times give rows 0, 1 and 2, and the
		// last row holds only the ninth time.
		for (int row = 0; row * 4 < items.size(); row++) {
			View view = inflater.inflate(R.layout.time_gridview_item, null);
			TextView[] cells = { (TextView) view.findViewById(R.id.time_a), (TextView) view.findViewById(R.id.time_b),
					(TextView) view.findViewById(R.id.time_c), (TextView) view.findViewById(R.id.time_d) };
			View.OnClickListener[] listeners = listeners(type, cells);
			for (int k = 0; k < 4; k++) {
				int i = row * 4 + k;
				// Cells past the end of the list get an empty string, so a short last row still
				// has four cells.
				String time = i < items.size() ? items.get(i) : "";
				cells[k].setText(time);
				// A cell is marked only on a real match, so empty padding cells are never
				// selected.
				cells[k].setSelected(time.length() > 0 && time.equals(selected));
				// Plain string comparison follows clock order only for zero-padded "HH:mm" values.
				// On today with now at "12:05", "12:00" is disabled and "12:30" stays tappable; a
				// time equal to now is disabled too.
				if (time.length() > 0 && isToday && time.compareTo(now) <= 0) {
					// A disabled cell is given no listener at all.
					cells[k].setEnabled(false);
				} else {
					cells[k].setOnClickListener(listeners[k]);
				}
			}
			containers[type].addView(view);
		}
	}

	/**
	 * Builds one listener per column for the group, each given the cell it belongs to.
	 */
	private View.OnClickListener[] listeners(int type, TextView[] c) {
		switch (type) {
		case 0:
			return new View.OnClickListener[] { new TimeOrderType0ListenerA(this, c[0]), new TimeOrderType0ListenerB(this, c[1]),
					new TimeOrderType0ListenerC(this, c[2]), new TimeOrderType0ListenerD(this, c[3]) };
		case 1:
			return new View.OnClickListener[] { new TimeOrderType1ListenerA(this, c[0]), new TimeOrderType1ListenerB(this, c[1]),
					new TimeOrderType1ListenerC(this, c[2]), new TimeOrderType1ListenerD(this, c[3]) };
		case 2:
			return new View.OnClickListener[] { new TimeOrderType2ListenerA(this, c[0]), new TimeOrderType2ListenerB(this, c[1]),
					new TimeOrderType2ListenerC(this, c[2]), new TimeOrderType2ListenerD(this, c[3]) };
		// The default branch serves group 3 and any other index.
		default:
			return new View.OnClickListener[] { new TimeOrderType3ListenerA(this, c[0]), new TimeOrderType3ListenerB(this, c[1]),
					new TimeOrderType3ListenerC(this, c[2]), new TimeOrderType3ListenerD(this, c[3]) };
		}
	}
}
