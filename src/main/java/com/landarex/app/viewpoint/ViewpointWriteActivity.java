/*
 * A form for booking tickets. ensureUi fills in the spot's name, address and unit price from the
 * intent extras "name", "adr" and "money", keeps "SeneryID", and defaults the count to 1 and the
 * date to tomorrow. Listeners on the date row, the minus and plus icons and the submit button are
 * outside classes. They reach the form through static getters, and getScenery gives them the
 * spot's id, name and price. onCreate registers a receiver for "to.setview" after the defaults are
 * filled in, and onDestroy unregisters it.
 */
package com.landarex.app.viewpoint;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;
import com.mslibs.api.CallBack;

import java.util.Date;

import unnamed.ViewpointWriteSubmitListener;
import unnamed.WriteBackClickListener;
import unnamed.WriteCalendarClickListener;
import unnamed.WriteCallBack;
import unnamed.WriteDateReceiver;
import unnamed.WriteDecreaseClickListener;
import unnamed.WriteIncreaseClickListener;

/**
 * 预订景点门票：游玩日期、张数、取票人姓名、手机号与身份证号
 */
public class ViewpointWriteActivity extends FLActivity {
	private TextView nameView, addressView, priceView, dateView, countView;
	private ImageView decreaseView, increaseView;
	private LinearLayout dateLayout;
	private EditText personEdit, phoneEdit, idCardEdit;
	private Button submitButton;
	/**
	 * All three are stored as the strings received from the intent, with no parsing, and each is
	 * null when its extra is missing.
	 */
	private String seneryId, name, money;
	private BroadcastReceiver dateReceiver;
	public CallBack callBack = new WriteCallBack(this);

	public static TextView getCountView(ViewpointWriteActivity a) {
		return a.countView;
	}

	public static TextView getDateView(ViewpointWriteActivity a) {
		return a.dateView;
	}

	public static EditText getPersonEdit(ViewpointWriteActivity a) {
		return a.personEdit;
	}

	public static EditText getPhoneEdit(ViewpointWriteActivity a) {
		return a.phoneEdit;
	}

	public static EditText getIdCardEdit(ViewpointWriteActivity a) {
		return a.idCardEdit;
	}

	/** 景点编号、名称、单价 */
	public static String[] getScenery(ViewpointWriteActivity a) {
		// Builds a new array on every call in the order id, name, price. Index 2 is therefore the
		// unit price text, for example "50".
		return new String[] { a.seneryId, a.name, a.money };
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpoint_reservation);
		linkUiVar();
		bindListener();
		ensureUi();
		dateReceiver = new WriteDateReceiver(this);
		// Registered only after ensureUi has set the default date and count.
		registerReceiver(dateReceiver, new IntentFilter("to.setview"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate for the same receiver instance.
		unregisterReceiver(dateReceiver);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new WriteBackClickListener(this));
		nameView = (TextView) findViewById(R.id.viewpoint_name);
		addressView = (TextView) findViewById(R.id.viewpoint_address);
		priceView = (TextView) findViewById(R.id.viewpoint_price);
		dateLayout = (LinearLayout) findViewById(R.id.date_layout);
		dateView = (TextView) findViewById(R.id.date_text);
		countView = (TextView) findViewById(R.id.textnum);
		decreaseView = (ImageView) findViewById(R.id.imagedel);
		increaseView = (ImageView) findViewById(R.id.imageadd);
		personEdit = (EditText) findViewById(R.id.nameInput);
		phoneEdit = (EditText) findViewById(R.id.phoneInput);
		idCardEdit = (EditText) findViewById(R.id.person_idcard_edit);
		submitButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		dateLayout.setOnClickListener(new WriteCalendarClickListener(this));
		decreaseView.setOnClickListener(new WriteDecreaseClickListener(this));
		increaseView.setOnClickListener(new WriteIncreaseClickListener(this));
		submitButton.setOnClickListener(new ViewpointWriteSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		seneryId = intent.getStringExtra("SeneryID");
		name = intent.getStringExtra("name");
		money = intent.getStringExtra("money");
		nameView.setText(name);
		addressView.setText(intent.getStringExtra("adr"));
		// The price is shown with a yuan sign in front, so "50" is displayed as "￥50".
		priceView.setText("￥" + money);
		// The ticket count always starts at 1 when the screen opens.
		countView.setText("1");
		// 默认明天游玩
		dateView.setText(TimeUtil.formatDayTime(new Date().getTime() + 24L * 3600 * 1000));
	}
}
