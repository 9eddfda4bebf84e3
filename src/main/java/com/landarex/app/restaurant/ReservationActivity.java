/*
 * Books a table at one restaurant. ensureUi takes the id and title from a serialized restaurant or
 * from plain extras, reads the order code and totals any preset dishes. It fills the contact name
 * from the "user" preferences, draws a four-week calendar from today, then shows a loading layout
 * and requests the shop's times. The pickers answer through the four broadcast actions registered
 * in onCreate. Day, slot, table, minimum and total live in fields reached through the static
 * accessors. onNewIntent swaps the intent and hides the overlay, and onDestroy unregisters the
 * receiver.
 */
package com.landarex.app.restaurant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CalendarDaybean;
import com.landarex.app.type.Food;
import com.landarex.app.type.restaurent;
import com.landarex.app.type.time;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.DismissOverlayClickListener;
import unnamed.HideOverlayClickListener;
import unnamed.LoadTimeClickListener;
import unnamed.NoOpClickListener;
import unnamed.ReservationBroadcastReceiver;
import unnamed.ReservationCloseClickListener;
import unnamed.ReservationSubmitCallback;
import unnamed.ReservationSubmitClickListener;
import unnamed.ReservationTimeCallback;
import unnamed.SelectFoodClickListener;
import unnamed.SelectTableClickListener;
import unnamed.TimeListCallback;

/**
 * Table booking of a restaurant: day, time, table and dishes, then the contact. Started with the
 * restaurant's "id" and "title" (or the whole restaurant as "type"); a scanned order brings its
 * dishes ("foodselect", "code" 1), which must then reach the table's minimum. The pickers answer
 * by broadcast; the dish picker also restarts this screen, which lives once in its task.
 */
public class ReservationActivity extends FLActivity {
	public CallBack apiContext = new ReservationSubmitCallback(this);
	public CallBack timeApiContext = new TimeListCallback(this);
	/**
	 * Given to the get_shop_time request that ensureUi sends at startup.
	 */
	CallBack shopTimeCallBack = new ReservationTimeCallback(this);
	public String contactName;
	/** The chosen table: its seats while the pick is read, then its id. */
	public String tableNumber = "";
	public String timeInterval = "";
	public ArrayList<Food> foods = new ArrayList<Food>();
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	public time timeInfo = new time();

	private String id;
	/**
	 * Set from the "code" extra, which defaults to 0 when absent.
	 */
	private int orderType;
	/** The day "yyyy-MM-dd" and the time slot of the booking. */
	private String orderDay = "";
	private String orderSlot = "";
	/**
	 * Written only through setCurrentTime and never read inside this class.
	 */
	private long currentTime;
	/**
	 * Starts at "0", and setMinMoney maps null to "0", so this field never holds null.
	 */
	private String minMoney = "0";
	private double total;
	private TextView titleText;
	private TextView dateView;
	private TextView timeView;
	private TextView tableView;
	private TextView foodView;
	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText noteEdit;
	private Button submitButton;
	private LinearLayout overlayView;
	private GridView calendarGrid;
	private SharedPreferences prefs;
	private BroadcastReceiver receiver;

	public static String getId(ReservationActivity a) {
		return a.id;
	}

	/** The day of the booking. */
	public static String getOrderTime(ReservationActivity a) {
		return a.orderDay;
	}

	/** Sets the time slot of the booking. */
	public static void setOrderTime(ReservationActivity a, String slot) {
		// getDisplayTime reads this same field back, so the slot stored here is also the one
		// shown.
		a.orderSlot = slot;
	}

	/** The time slot as shown. */
	public static String getDisplayTime(ReservationActivity a) {
		return a.orderSlot;
	}

	public static void setDayTime(ReservationActivity a, String day) {
		// This is the day that getOrderTime returns.
		a.orderDay = day;
	}

	public static void setCurrentTime(ReservationActivity a, long time) {
		a.currentTime = time;
	}

	public static String getTableNumber(ReservationActivity a) {
		return a.tableNumber;
	}

	public static void setTableId(ReservationActivity a, String id) {
		// After the pick is read, this overwrites the seat count, so getTableNumber returns the
		// table id from then on.
		a.tableNumber = id;
	}

	public static String getMinMoney(ReservationActivity a) {
		return a.minMoney;
	}

	public static void setMinMoney(ReservationActivity a, String money) {
		// Mapping null to "0" keeps later reads of the minimum non-null.
		a.minMoney = money == null ? "0" : money;
	}

	public static double getTotal(ReservationActivity a) {
		return a.total;
	}

	public static void setTotal(ReservationActivity a, double total) {
		a.total = total;
	}

	public static int getOrderType(ReservationActivity a) {
		return a.orderType;
	}

	public static TextView getDateView(ReservationActivity a) {
		return a.dateView;
	}

	public static TextView getTimeView(ReservationActivity a) {
		return a.timeView;
	}

	public static TextView getTableView(ReservationActivity a) {
		return a.tableView;
	}

	public static TextView getFoodView(ReservationActivity a) {
		return a.foodView;
	}

	public static EditText getNameEdit(ReservationActivity a) {
		return a.nameEdit;
	}

	public static EditText getPhoneEdit(ReservationActivity a) {
		return a.phoneEdit;
	}

	public static EditText getNoteEdit(ReservationActivity a) {
		return a.noteEdit;
	}

	public static View getOverlayView(ReservationActivity a) {
		return a.overlayView;
	}

	public static SharedPreferences getPrefs(ReservationActivity a) {
		return a.prefs;
	}

	/** The day as shown, e.g. "2015年03月08日". */
	public static String formatDayTime2(long time) {
		// Builds a new formatter on each call, using the device's default locale and time zone.
		return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time));
	}

	public static String formatDayTime3(long time) {
		return Api.formatDayTime3(time);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant_reservation);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after ensureUi, so the id, the views and the calendar are in place before any
		// picker broadcast is handled.
		receiver = new ReservationBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Only these four actions reach the receiver. A picker that broadcasts any other action is
		// never heard here.
		filter.addAction("to.setTime");
		filter.addAction("select.order.time");
		filter.addAction("select.food");
		filter.addAction("select.table.id");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.res_back)).setOnClickListener(new ReservationCloseClickListener(this));
		titleText = (TextView) findViewById(R.id.res_title);
		dateView = (TextView) findViewById(R.id.res_date);
		calendarGrid = (GridView) findViewById(R.id.res_calendar);
		timeView = (TextView) findViewById(R.id.res_time);
		tableView = (TextView) findViewById(R.id.res_table);
		foodView = (TextView) findViewById(R.id.res_food);
		nameEdit = (EditText) findViewById(R.id.res_name);
		phoneEdit = (EditText) findViewById(R.id.res_phone);
		noteEdit = (EditText) findViewById(R.id.res_note);
		submitButton = (Button) findViewById(R.id.res_submit);
		overlayView = (LinearLayout) findViewById(R.id.res_overlay);
		// Private "user" preferences. ensureUi reads "nickname" from them to prefill the contact
		// name.
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		timeView.setOnClickListener(new LoadTimeClickListener(this));
		tableView.setOnClickListener(new SelectTableClickListener(this));
		foodView.setOnClickListener(new SelectFoodClickListener(this));
		submitButton.setOnClickListener(new ReservationSubmitClickListener(this));
		overlayView.setOnClickListener(new HideOverlayClickListener(this));
		// The box inside the overlay takes its own clicks, so a tap inside it does not reach the
		// overlay's hide listener.
		findViewById(R.id.res_overlay_box).setOnClickListener(new NoOpClickListener(this));
		// The overlay's dish entry uses the same kind of listener as the dish row itself.
		findViewById(R.id.res_overlay_food).setOnClickListener(new SelectFoodClickListener(this));
		findViewById(R.id.res_overlay_cancel).setOnClickListener(new DismissOverlayClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// A serialized restaurant under "type" takes precedence. The "id" and "title" extras are
		// read only when it is absent.
		restaurent restaurant = (restaurent) intent.getSerializableExtra("type");
		if (restaurant != null) {
			id = restaurant.getSellerID();
			titleText.setText(restaurant.getSellerName());
		} else {
			id = intent.getStringExtra("id");
			titleText.setText(intent.getStringExtra("title"));
		}
		// Defaults to 0 when "code" is absent.
		orderType = intent.getIntExtra("code", 0);
		if (intent.getSerializableExtra("foodselect") != null) {
			// Replaces the empty starting list with the preset dishes. Dishes "20" × 2 and "15" ×
			// 1 give a count of 3 and a price of 55, shown through setmoney.
			selectedFoods = (ArrayList<Food>) intent.getSerializableExtra("foodselect");
			int count = 0;
			double price = 0;
			for (Food food : selectedFoods) {
				count += food.getNum();
				price += MsStringUtils.str2double(food.getPrice()) * food.getNum();
			}
			foodView.setText(count + "份  " + setmoney(price) + "元");
		}
		nameEdit.setText(prefs.getString("nickname", ""));
		// Today's time is stored in timeInfo, and the calendar is drawn from that same value.
		timeInfo.setCurTime(new Date().getTime());
		showCalendar(timeInfo.getCurTime());
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(shopTimeCallBack).get_shop_time(id);
	}

	/** Four weeks from this week's Sunday; days gone by can't be picked. */
	private void showCalendar(long now) {
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(now);
		String today = formatDayTime3(now);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so this steps back DAY_OF_WEEK − 1 days. A
		// Wednesday (4) moves back 3 days to Sunday.
		day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
		ArrayList<CalendarDaybean> days = new ArrayList<CalendarDaybean>();
		// 28 cells make four whole weeks, starting from this week's Sunday.
		for (int i = 0; i < 28; i++) {
			CalendarDaybean bean = new CalendarDaybean();
			// Each cell keeps millis at the same time of day as now, not at midnight.
			bean.setTime(String.valueOf(day.getTimeInMillis()));
			bean.setDay_of_month(day.get(Calendar.DAY_OF_MONTH));
			// The month label appears only on the first cell and on each 1st of a month, for
			// example "3月". All other cells get an empty string.
			bean.setNowMonth(i == 0 || day.get(Calendar.DAY_OF_MONTH) == 1 ? (day.get(Calendar.MONTH) + 1) + "月" : "");
			// A day counts as past when its formatted string sorts before today's, so the
			// comparison relies on formatDayTime3 strings sorting in date order.
			bean.setTimeOver(formatDayTime3(day.getTimeInMillis()).compareTo(today) < 0);
			// Only today's cell starts out selected.
			bean.setSelect(formatDayTime3(day.getTimeInMillis()).equals(today));
			days.add(bean);
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		CalendarAdapter adapter = new CalendarAdapter(this);
		calendarGrid.setAdapter(adapter);
		// The adapter gets Calendar.MONTH, which counts from 0, while the labels above add 1.
		adapter.setMdatas(days, Calendar.getInstance().get(Calendar.MONTH));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// back from the dish picker, whose pick came by broadcast
		setIntent(intent);
		overlayView.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate.
		unregisterReceiver(receiver);
	}
}
