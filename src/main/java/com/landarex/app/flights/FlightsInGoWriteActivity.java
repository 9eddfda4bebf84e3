/*
 * Form for an international booking request. ensureUi reads the route, codes, dates and round-trip
 * flag from the intent. onCreate then registers FlightsInPersonReceiver for the
 * "flights.in.person" action, and onDestroy unregisters it. Listeners on the insurance switch, the
 * passenger row, submit and home are built with this activity. Outside the class, its state is
 * reachable only through the static accessors, such as setPersons, which replaces the passenger
 * list and refreshes its summary.
 */
package com.landarex.app.flights;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.FlightsPerson;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.FlightsInGoWriteCallBack;
import unnamed.FlightsInGoWriteHomeListener;
import unnamed.FlightsInGoWritePersonListener;
import unnamed.FlightsInGoWriteSubmitListener;
import unnamed.FlightsInGoWriteToggleListener;
import unnamed.FlightsInPersonReceiver;

/**
 * 国际机票预订需求：航程与日期、乘机人、联系人、预算与备注、是否买保险；提交后由客服联系
 */
public class FlightsInGoWriteActivity extends FLActivity {
	private TextView routeView, goDateView, backDateView, personsView;
	private LinearLayout backLayout, personLayout, successLayout;
	private EditText contactEdit, mobileEdit, budgetEdit, remarkEdit;
	private View checkView;
	private Button submitButton, homeButton;
	/**
	 * Starts false; setChecked only stores the flag and never changes checkView's drawable.
	 */
	private boolean checked = false;
	/**
	 * Read from the "isShow" extra and false when absent. It decides the arrow in the title and
	 * whether the return-date row is shown.
	 */
	private boolean roundTrip;
	private String adr1, adr2, code1, code2, fromTime, toTime;
	/**
	 * Starts empty; setPersons assigns the caller's list object in place of this one rather than
	 * copying into it.
	 */
	private ArrayList<FlightsPerson> persons = new ArrayList<FlightsPerson>();
	private BroadcastReceiver receiver;
	public CallBack callBack = new FlightsInGoWriteCallBack(this);

	public static boolean isChecked(FlightsInGoWriteActivity a) {
		return a.checked;
	}

	public static void setChecked(FlightsInGoWriteActivity a, boolean checked) {
		a.checked = checked;
	}

	public static View getCheckView(FlightsInGoWriteActivity a) {
		return a.checkView;
	}

	public static ArrayList<FlightsPerson> getPersons(FlightsInGoWriteActivity a) {
		return a.persons;
	}

	public static void setPersons(FlightsInGoWriteActivity a, ArrayList<FlightsPerson> persons) {
		a.persons = persons;
		// Counts and names only entries whose getSelect() is 1. Example: A selected, B not, C
		// selected gives "A C" after trim drops the trailing space. With no selected entry, the
		// 请选择乘机人 prompt is shown instead.
		int count = 0;
		String names = "";
		for (FlightsPerson person : persons) {
			if (person.getSelect() == 1) {
				count++;
				names += person.getName() + " ";
			}
		}
		a.personsView.setText(count == 0 ? "请选择乘机人" : names.trim());
	}

	public static boolean isRoundTrip(FlightsInGoWriteActivity a) {
		return a.roundTrip;
	}

	/**
	 * Fixed order: 0 adr1, 1 adr2, 2 code1, 3 code2, 4 fromTime, 5 toTime. A new array is built on
	 * each call, so writing into it changes nothing in the activity.
	 */
	public static String[] getTrip(FlightsInGoWriteActivity a) {
		return new String[] { a.adr1, a.adr2, a.code1, a.code2, a.fromTime, a.toTime };
	}

	public static EditText getContactEdit(FlightsInGoWriteActivity a) {
		return a.contactEdit;
	}

	public static EditText getMobileEdit(FlightsInGoWriteActivity a) {
		return a.mobileEdit;
	}

	public static EditText getBudgetEdit(FlightsInGoWriteActivity a) {
		return a.budgetEdit;
	}

	public static EditText getRemarkEdit(FlightsInGoWriteActivity a) {
		return a.remarkEdit;
	}

	public static View getSuccessLayout(FlightsInGoWriteActivity a) {
		return a.successLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_reservation_go2);
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered only after the views and fields are set up by linkUiVar and ensureUi.
		receiver = new FlightsInPersonReceiver(this);
		registerReceiver(receiver, new IntentFilter("flights.in.person"));
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new BackClickListener(this));
		routeView = (TextView) findViewById(R.id.headertitle);
		goDateView = (TextView) findViewById(R.id.date_text);
		backLayout = (LinearLayout) findViewById(R.id.back_date_layout);
		backDateView = (TextView) findViewById(R.id.back_date_text);
		personLayout = (LinearLayout) findViewById(R.id.passager_add);
		personsView = (TextView) findViewById(R.id.persons_text);
		contactEdit = (EditText) findViewById(R.id.nameInput);
		mobileEdit = (EditText) findViewById(R.id.phoneInput);
		budgetEdit = (EditText) findViewById(R.id.budget_edit);
		remarkEdit = (EditText) findViewById(R.id.remark_edit);
		checkView = findViewById(R.id.insurance_switch);
		submitButton = (Button) findViewById(R.id.confirm_btn);
		successLayout = (LinearLayout) findViewById(R.id.success_layout);
		homeButton = (Button) findViewById(R.id.home_btn);
	}

	@Override
	public void bindListener() {
		checkView.setOnClickListener(new FlightsInGoWriteToggleListener(this));
		personLayout.setOnClickListener(new FlightsInGoWritePersonListener(this));
		submitButton.setOnClickListener(new FlightsInGoWriteSubmitListener(this));
		homeButton.setOnClickListener(new FlightsInGoWriteHomeListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		adr1 = intent.getStringExtra("adr1");
		adr2 = intent.getStringExtra("adr2");
		code1 = intent.getStringExtra("code1");
		code2 = intent.getStringExtra("code2");
		roundTrip = intent.getBooleanExtra("isShow", false);
		fromTime = intent.getStringExtra("fromtime");
		toTime = intent.getStringExtra("totime");
		// Example: 北京 and 伦敦 show "北京 ⇌ 伦敦" for a round trip and "北京 → 伦敦" otherwise.
		routeView.setText(adr1 + (roundTrip ? " ⇌ " : " → ") + adr2);
		goDateView.setText(fromTime + " " + intent.getStringExtra("fromweek"));
		backDateView.setText(toTime + " " + intent.getStringExtra("toweek"));
		backLayout.setVisibility(roundTrip ? View.VISIBLE : View.GONE);
		// The switch drawable is set here independently of checked, which is false at this point.
		checkView.setBackgroundResource(R.drawable.switch_c);
		successLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate. Unregistering a receiver that was never
		// registered throws IllegalArgumentException, so the two calls have to stay in step.
		unregisterReceiver(receiver);
	}
}
