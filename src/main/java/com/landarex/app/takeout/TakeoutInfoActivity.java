/*
 * Shows the picked dishes' count and total, then requests the system time. A receiver for the
 * "to.set.take.adr", "takeout.time" and "set.takeout.invoice" broadcasts is registered in onCreate
 * and removed in onDestroy. setCertification fills the time list with rows, each with a listener
 * built with the list and its index. Three check boxes feed three private flags through static
 * setters. Static getters expose the shop id, the views and the time list.
 */
package com.landarex.app.takeout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Food;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

import unnamed.AddressListClickListener;
import unnamed.AddressPickClickListener;
import unnamed.FinishClickListener5;
import unnamed.HideViewClickListener3;
import unnamed.InvoiceListClickListener;
import unnamed.PaymentCheckListener;
import unnamed.RefreshTimeClickListener;
import unnamed.SpiceCheckListener;
import unnamed.SubmitOrderClickListener;
import unnamed.SysTimeCallback;
import unnamed.TakeoutOrderCallback;
import unnamed.TakeoutUpdateReceiver;
import unnamed.TasteCheckListener;
import unnamed.TimeListCallback2;
import unnamed.TimeOptionClickListener;

/**
 * The takeout order form for the picked dishes ("foodselect") of a shop ("id"): the address, the
 * delivery time of the shop's times, an invoice, the taste marks and a note. The address and
 * invoice pickers answer by broadcast.
 */
public class TakeoutInfoActivity extends FLActivity {
	/**
	 * Three callbacks, each built with this activity; only sysTimeCallBack is used by the shown
	 * code.
	 */
	public CallBack app = new TimeListCallback2(this);
	public CallBack context = new TakeoutOrderCallback(this);
	CallBack sysTimeCallBack = new SysTimeCallback(this);
	/**
	 * Public and null until set from outside.
	 */
	public String sysTime;
	/**
	 * Defaults to an empty list, so the total loop runs zero times when "foodselect" is missing.
	 */
	public ArrayList<Food> extraInfo = new ArrayList<Food>();
	public TextView textTime;
	public TextView textInvoice;

	private String shopId;
	/**
	 * Starts empty; the shown code never adds to it.
	 */
	private ArrayList<String> timeList = new ArrayList<String>();
	/**
	 * The three flags start false and change only through the static setters.
	 */
	private boolean mildSpicy;
	private boolean extraSpicy;
	private boolean selfChange;
	private TextView nameText;
	private TextView phoneText;
	private TextView addressText;
	private TextView flagText;
	private EditText noteText;
	private LinearLayout timeLayout;
	private LinearLayout timeContainer;
	private LayoutInflater inflater;
	private BroadcastReceiver receiver;

	public static TextView getNameText(TakeoutInfoActivity a) {
		return a.nameText;
	}

	public static TextView getPhoneText(TakeoutInfoActivity a) {
		return a.phoneText;
	}

	public static TextView getAddressText(TakeoutInfoActivity a) {
		return a.addressText;
	}

	public static TextView getFlagText(TakeoutInfoActivity a) {
		return a.flagText;
	}

	public static TextView getNoteText(TakeoutInfoActivity a) {
		return a.noteText;
	}

	public static View getTimeLayout(TakeoutInfoActivity a) {
		return a.timeLayout;
	}

	public static ArrayList<String> getTimeList(TakeoutInfoActivity a) {
		return a.timeList;
	}

	/** The shop, whose delivery times are asked for. */
	public static String getTimeCallback(TakeoutInfoActivity a) {
		return a.shopId;
	}

	public static boolean isMildSpicy(TakeoutInfoActivity a) {
		return a.mildSpicy;
	}

	public static boolean isExtraSpicy(TakeoutInfoActivity a) {
		return a.extraSpicy;
	}

	public static boolean isSelfChange(TakeoutInfoActivity a) {
		return a.selfChange;
	}

	/**
	 * The setter names differ from the fields: setTasteChecked sets mildSpicy, setSpiceChecked
	 * sets extraSpicy and setPaymentChecked sets selfChange.
	 */
	public static void setTasteChecked(TakeoutInfoActivity a, boolean checked) {
		a.mildSpicy = checked;
	}

	public static void setSpiceChecked(TakeoutInfoActivity a, boolean checked) {
		a.extraSpicy = checked;
	}

	public static void setPaymentChecked(TakeoutInfoActivity a, boolean checked) {
		a.selfChange = checked;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_info);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after ensureUi, so shopId and extraInfo are set before any broadcast is
		// handled.
		receiver = new TakeoutUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.set.take.adr");
		filter.addAction("takeout.time");
		filter.addAction("set.takeout.invoice");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		nameText = (TextView) findViewById(R.id.info_name);
		phoneText = (TextView) findViewById(R.id.info_phone);
		addressText = (TextView) findViewById(R.id.info_address);
		textTime = (TextView) findViewById(R.id.info_time);
		textInvoice = (TextView) findViewById(R.id.info_invoice);
		flagText = (TextView) findViewById(R.id.info_flag);
		noteText = (EditText) findViewById(R.id.info_note);
		timeLayout = (LinearLayout) findViewById(R.id.info_time_layout);
		timeContainer = (LinearLayout) findViewById(R.id.info_time_list);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.info_back)).setOnClickListener(new FinishClickListener5(this));
		findViewById(R.id.info_address_row).setOnClickListener(new AddressPickClickListener(this));
		findViewById(R.id.info_address_pick).setOnClickListener(new AddressListClickListener(this));
		findViewById(R.id.info_time_row).setOnClickListener(new RefreshTimeClickListener(this));
		findViewById(R.id.info_time_close).setOnClickListener(new HideViewClickListener3(this));
		findViewById(R.id.info_invoice_row).setOnClickListener(new InvoiceListClickListener(this));
		((CheckBox) findViewById(R.id.info_taste)).setOnCheckedChangeListener(new TasteCheckListener(this));
		((CheckBox) findViewById(R.id.info_spice)).setOnCheckedChangeListener(new SpiceCheckListener(this));
		((CheckBox) findViewById(R.id.info_payment)).setOnCheckedChangeListener(new PaymentCheckListener(this));
		findViewById(R.id.info_submit).setOnClickListener(new SubmitOrderClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Null when the extra is missing.
		shopId = getIntent().getStringExtra("id");
		// The extra is read twice: once to test it and once to cast it to ArrayList of Food.
		if (getIntent().getSerializableExtra("foodselect") != null) {
			extraInfo = (ArrayList<Food>) getIntent().getSerializableExtra("foodselect");
		}
		// Each price string is parsed with str2double and multiplied by its count. For example,
		// "12.5" with 2 and "8" with 1 give count 3 and money 33.0.
		int count = 0;
		double money = 0;
		for (Food food : extraInfo) {
			count += food.getNum();
			money += MsStringUtils.str2double(food.getPrice()) * food.getNum();
		}
		((TextView) findViewById(R.id.info_foods)).setText(count + "份  " + setmoney(money) + "元");
		// The request runs through sysTimeCallBack, which was built with this activity.
		new Api(sysTimeCallBack).get_sys_time();
	}

	/** The delivery times to choose from. */
	public void setCertification(ArrayList<String> times) {
		// The old rows are removed first, so repeated calls do not stack times; an empty list
		// leaves the container empty.
		timeContainer.removeAllViews();
		for (int i = 0; i < times.size(); i++) {
			View view = inflater.inflate(R.layout.takeouttime_list_item, null);
			TextView text = (TextView) view.findViewById(R.id.takeout_time_item);
			text.setText(times.get(i));
			text.setOnClickListener(new TimeOptionClickListener(this, times, i));
			timeContainer.addView(view);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate.
		unregisterReceiver(receiver);
	}
}
