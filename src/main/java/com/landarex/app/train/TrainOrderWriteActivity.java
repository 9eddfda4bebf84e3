/*
 * Collects what is needed to order a ticket for one chosen seat class. The run and fare details
 * arrive in the starting Intent, and the contact phone may be prefilled from the user
 * SharedPreferences. Passengers are shown as rows built from a Person list. onCreate links views,
 * wires the click listeners and fills the screen in ensureUi, then registers a PersonListReceiver
 * for the train.person.list action, which onDestroy unregisters. The total is money times
 * ticketCount plus serviceFee times ticketCount. Static getters and setters read and write a given
 * instance's private fields, counts and several views, and the listeners, the receiver and the two
 * callbacks are each constructed with this activity.
 */
package com.landarex.app.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.type.Person;
import com.landarex.app.type.TrainF.TrainSeat;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderSeatCallBack;
import unnamed.HideListViewClickListener;
import unnamed.RemovePassengerClickListener2;
import unnamed.SubmitOrderClickListener2;
import unnamed.PersonListReceiver;
import unnamed.PassengerSelectClickListener;
import unnamed.OrderSubmitCallBack2;
import unnamed.OrderCloseClickListener;
import unnamed.HideDialogClickListener3;
import unnamed.TrainOrderSigninClickListener;
import unnamed.TrainOrderSelectOption5Listener;
import unnamed.TrainOrderSelectOption10Listener;
import unnamed.TrainOrderPersonListClickListener;
import unnamed.TrainOrderHideViewClickListener;

/**
 * 
 * 类描述：直接购票写入信息界面
 */
public class TrainOrderWriteActivity extends FLActivity {
	/**************************** 成员变量 ****************************/
	private SharedPreferences userPrefs;
	private LayoutInflater inflater;// Layout填充器

	public List<TrainSeat> seats;
	/** 到达站地址 */
	private String toAddress;
	/** 出发站地址 */
	private String fromAddress;
	/** 上车时间 */
	private String goTime;
	/** 下车时间 */
	private String toTime;
	/** 票 */
	private String time;
	/** 车号 */
	private String trainId;
	/** 等级 */
	private String trainType;
	/** 出发站 */
	private String fromStation;
	/** 到达站 */
	private String toStation;
	/**车次用时**/
	private String runTime;
	/** 日期 */
	private String datetime;
	/** 费用 */
	private String money, seatType;
	/**
	 * Station codes from the code1 and code2 extras, read only through the static getters.
	 */
	private String fromCode;
	private String toCode;

	/**是否在提交**/
	private boolean isSubmitting = false;
	private boolean isAgreed = false;

	/************************** UI变量 **********************************************/
	/** 车次信息 */
	private TextView trainInfoView;
	/** 出发站 */
	private TextView fromStationView;
	/** 到达站 */
	private TextView passengerCountView;
	/** 上车地址 */
	private TextView fromAddressView;
	/** 下车地址 */
	private TextView toAddressView;
	/** 上车时间 */
	private TextView goTimeView;
	/** 下车时间 */
	private TextView toTimeView;
	/** 座位类型 */
	private TextView seatTypeView;
	/** 费用 */
	private TextView moneyView;
	/** 电话输入 */
	private EditText phoneEdit;
	/** 座位选择布局 */
	private LinearLayout seatLayout;
	/** 火车票可选项布局 */
	private LinearLayout optionLayout;
	private ImageView seatIcon;
	private ImageView arrowIcon;
	private TextView totalView;
	private LinearLayout passengerLayout;
	private LinearLayout passengersContainer;
	private Button cancelButton;
	private Button saveButton;

	/**
	 * Starts at 0 and changes only through setSelectedCount.
	 */
	private int selectedCount;// 已经选中人数
	private LinearLayout personsLayout;
	private Button payButton;
	/**
	 * Starts at 0, but ensureUi sets it to 5 before computing the total; a later setServiceFee
	 * does not redraw totalView by itself.
	 */
	private int serviceFee = 0;
	/**
	 * Zero until setTicketCount is called, so the total computed in ensureUi is 0.0 on first
	 * display.
	 */
	private int ticketCount = 0;
	/**
	 * Created and registered in onCreate and unregistered in onDestroy; the two calls must stay
	 * paired, since unregistering a receiver that was never registered throws
	 * IllegalArgumentException.
	 */
	BroadcastReceiver personListReceiver = null;
	/** 乘坐人列表 */
	public ArrayList<Person> persons = null;
	/** 联系人编辑框 */
	private EditText contactEdit;
	/** 添加联系人布局 */
	private LinearLayout selectPersonLayout;
	/** 下一步按钮 */
	private Button nextButton;

	/************************* 获得属性 *****************************************/
	public CallBack queryCallBack = new OrderSeatCallBack(this);
	public CallBack submitCallBack = new OrderSubmitCallBack2(this);

	/**
	 * Static accessors take the instance explicitly; values read before ensureUi has run are null.
	 */
	public static String getGoTime(TrainOrderWriteActivity obj) {
		return obj.goTime;
	}

	public static String getToTime(TrainOrderWriteActivity obj) {
		return obj.toTime;
	}

	public static String getFromAddress(TrainOrderWriteActivity obj) {
		return obj.fromAddress;
	}

	public static String getToAddress(TrainOrderWriteActivity obj) {
		return obj.toAddress;
	}

	public static String getTime(TrainOrderWriteActivity obj) {
		return obj.time;
	}

	public static String getTrainId(TrainOrderWriteActivity obj) {
		return obj.trainId;
	}

	public static String getTrainType(TrainOrderWriteActivity obj) {
		return obj.trainType;
	}

	public static String getFromStation(TrainOrderWriteActivity obj) {
		return obj.fromStation;
	}

	public static String getToStation(TrainOrderWriteActivity obj) {
		return obj.toStation;
	}

	public static String getMoney(TrainOrderWriteActivity obj) {
		return obj.money;
	}

	public static String getFromCode(TrainOrderWriteActivity obj) {
		return obj.fromCode;
	}

	public static String getToCode(TrainOrderWriteActivity obj) {
		return obj.toCode;
	}

	public static boolean isHighSpeed(TrainOrderWriteActivity obj) {
		return obj.highSpeed;
	}

	/**
	 * The contact fields start as empty strings, so their getters return non-null before any
	 * setter runs; the passenger fields start null.
	 */
	private String contactName = "";
	private String contactPhone = "";
	private String contactIdCard = "";
	public String email = "";
	private String passengerName;
	private String passengerIdCard;
	/**
	 * Stays false when the ishigh extra is absent, because ensureUi passes the current value as
	 * the default.
	 */
	private boolean highSpeed;

	public static void setContactName(TrainOrderWriteActivity obj, String contactName) {
		obj.contactName = contactName;
	}

	public static void setContactPhone(TrainOrderWriteActivity obj, String contactPhone) {
		obj.contactPhone = contactPhone;
	}

	public static void setContactIdCard(TrainOrderWriteActivity obj, String contactIdCard) {
		obj.contactIdCard = contactIdCard;
	}

	public static void setPassengerName(TrainOrderWriteActivity obj, String passengerName) {
		obj.passengerName = passengerName;
	}

	public static void setPassengerIdCard(TrainOrderWriteActivity obj, String passengerIdCard) {
		obj.passengerIdCard = passengerIdCard;
	}

	public static String getContactName(TrainOrderWriteActivity obj) {
		return obj.contactName;
	}

	public static String getContactPhone(TrainOrderWriteActivity obj) {
		return obj.contactPhone;
	}

	public static String getContactIdCard(TrainOrderWriteActivity obj) {
		return obj.contactIdCard;
	}

	public static String getPassengerName(TrainOrderWriteActivity obj) {
		return obj.passengerName;
	}

	public static String getPassengerIdCard(TrainOrderWriteActivity obj) {
		return obj.passengerIdCard;
	}

	public static TextView getTotalView(TrainOrderWriteActivity obj) {
		return obj.totalView;
	}

	public static EditText getContactEdit(TrainOrderWriteActivity obj) {
		return obj.contactEdit;
	}

	public static EditText getPhoneEdit(TrainOrderWriteActivity obj) {
		return obj.phoneEdit;
	}

	public static ImageView getSeatIcon(TrainOrderWriteActivity obj) {
		return obj.seatIcon;
	}

	public static ImageView getArrowIcon(TrainOrderWriteActivity obj) {
		return obj.arrowIcon;
	}

	public static String getSeatType(TrainOrderWriteActivity obj) {
		return obj.seatType;
	}

	public static void setServiceFee(TrainOrderWriteActivity obj, int serviceFee) {
		obj.serviceFee = serviceFee;
	}

	public static int getServiceFee(TrainOrderWriteActivity obj) {
		return obj.serviceFee;
	}

	public static void setTicketCount(TrainOrderWriteActivity obj, int ticketCount) {
		obj.ticketCount = ticketCount;
	}

	public static int getTicketCount(TrainOrderWriteActivity obj) {
		return obj.ticketCount;
	}

	/**
	 * Raw ArrayList, so nothing checks the element type when storing; code that later reads an
	 * element as Person gets a ClassCastException on a wrong one.
	 */
	public static void setPersons(TrainOrderWriteActivity obj, ArrayList persons) {
		obj.persons = persons;
	}

	public static ArrayList getPersons(TrainOrderWriteActivity obj) {
		return obj.persons;
	}

	public static void setSelectedCount(TrainOrderWriteActivity obj, int selectedCount) {
		obj.selectedCount = selectedCount;
	}

	public static int getSelectedCount(TrainOrderWriteActivity obj) {
		return obj.selectedCount;
	}

	public static LinearLayout getPersonsLayout(TrainOrderWriteActivity obj) {
		return obj.personsLayout;
	}

	public static String getDatetime(TrainOrderWriteActivity obj) {
		return obj.datetime;
	}

	public static LinearLayout getSelectPersonLayout(TrainOrderWriteActivity obj) {
		return obj.selectPersonLayout;
	}

	/**************************** Activity方法 ****************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_train_order_write);
		// 创建Layout填充器
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mApp = (MainApplication) this.mainApp;
		// linkUiVar must run first: it assigns the views and userPrefs that bindListener and
		// ensureUi dereference.
		linkUiVar();
		bindListener();
		ensureUi();

		// 注册广播
		personListReceiver = new PersonListReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		// 添加我们感兴趣的广播
		intentFilter.addAction("train.person.list");
		registerReceiver(personListReceiver, intentFilter);
	}

	@Override
	public void linkUiVar() {
		ImageView closeBtn = findViewById(R.id.closeimagebtn);
		closeBtn.setOnClickListener(new OrderCloseClickListener(this));
		// 绑定xml中的ui变量到对象
		trainInfoView = findViewById(R.id.sumTrainView);
		fromStationView = findViewById(R.id.fromStationView);
		// passengerCountView is the view with id toStationView, and ensureUi writes the
		// destination station into it.
		passengerCountView = findViewById(R.id.toStationView);
		fromAddressView = findViewById(R.id.fromAdressTimeView);
		toAddressView = findViewById(R.id.toAdressTimeView);
		goTimeView = findViewById(R.id.goTimeView);
		toTimeView = findViewById(R.id.toTimeView);
		seatTypeView = findViewById(R.id.hseatType);
		moneyView = findViewById(R.id.money);
		phoneEdit = findViewById(R.id.seatPhoneEdit);
		seatLayout = findViewById(R.id.seatLayoutbtn);
		optionLayout = findViewById(R.id.options);
		seatIcon = (ImageView) findViewById(R.id.seatIcon);
		arrowIcon = (ImageView) findViewById(R.id.arrowIcon);
		totalView = findViewById(R.id.totalPrice);
		passengerLayout = (LinearLayout) findViewById(R.id.passengerLayout);
		passengersContainer = (LinearLayout) findViewById(R.id.passengers);
		cancelButton = (Button) findViewById(R.id.cancelBtn);
		saveButton = (Button) findViewById(R.id.saveBtn);
		personsLayout = (LinearLayout) findViewById(R.id.personsbtn);
		payButton = (Button) findViewById(R.id.payButton);
		contactEdit = (EditText) findViewById(R.id.ContactPersonEdit);
		selectPersonLayout = (LinearLayout) findViewById(R.id.ImportContactPerson);
		nextButton = (Button) findViewById(R.id.edit_people);
		// Private preferences file named user; ensureUi reads PHONE from it, so it must be
		// assigned before ensureUi runs.
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		selectPersonLayout.setOnClickListener(new HideDialogClickListener3(this));
		nextButton.setOnClickListener(new TrainOrderSigninClickListener(this));
		/* 选择座位 */
		seatLayout.setOnClickListener(new TrainOrderSelectOption5Listener(this));
		optionLayout.setOnClickListener(new TrainOrderSelectOption10Listener(this));
		/* 选择人员 */
		passengerLayout.setOnClickListener(new TrainOrderPersonListClickListener(this));
		personsLayout.setOnClickListener(new TrainOrderHideViewClickListener(this));
		/* 提交保存的人 */
		cancelButton.setOnClickListener(new HideListViewClickListener(this));
		saveButton.setOnClickListener(new RemovePassengerClickListener2(this));
		/* 支付 */
		payButton.setOnClickListener(new SubmitOrderClickListener2(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Dismissed on every pause, so a PubilcPop dialog opened here does not stay up once the
		// activity is no longer in front.
		PubilcPop.dismissDialog();
	}

	
	
	@Override
	public void ensureUi() {
		seatIcon.setBackgroundResource(R.drawable.default_select_person_icon_high);
		// Fixed fee per ticket, multiplied by ticketCount in the total below.
		serviceFee = 5;
		// 拿到上一个activity传来的数据
		Intent i = getIntent();
		goTime = i.getStringExtra("gotime");
		toTime = i.getStringExtra("totime");
		fromAddress = i.getStringExtra("adrfrom");
		toAddress = i.getStringExtra("adrto");
		time = i.getStringExtra("time");
		runTime = i.getStringExtra("runtime");
		trainId = i.getStringExtra("id");
		trainType = i.getStringExtra("type");
		fromStation = i.getStringExtra("adr1");
		toStation = i.getStringExtra("adr2");
		money = i.getStringExtra("money");
		seatType = i.getStringExtra("seattype");
		datetime = i.getStringExtra("datetime");
		// The current field is the default, so highSpeed stays false when no ishigh extra is sent.
		highSpeed = i.getBooleanExtra("ishigh", highSpeed);
		fromCode = i.getStringExtra("code1");
		toCode = i.getStringExtra("code2");
		// 对界面进行初始化
		trainInfoView.setText(time + " " + trainType + " " + trainId);
		fromStationView.setText(fromStation);
		passengerCountView.setText(toStation);
		fromAddressView.setText(fromAddress);
		toAddressView.setText(toAddress);
		goTimeView.setText(goTime);
		toTimeView.setText(toTime);
		seatTypeView.setText(seatType);
		moneyView.setText(money);
		// Total = price × tickets + fee × tickets, with money parsed by str2double. For example,
		// money 120 with 2 tickets gives 120*2 + 5*2 = 250.0. On first display ticketCount is
		// still 0, so 0.0 is shown.
		double d = MsStringUtils.str2double(money) * ticketCount + serviceFee
				* ticketCount;
		// Appending an empty string renders the double in Java's default form, e.g. 250.0, not
		// with a fixed two decimals.
		totalView.setText(d + "");
		// -1 is the default returned when no PHONE key is stored; the phone box is filled only
		// when a saved number exists.
		String Phone = userPrefs.getString("PHONE", "-1");
		if (!"-1".equals(Phone))
			phoneEdit.setText(Phone);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; removing it would leak the receiver past the
		// activity's end.
		unregisterReceiver(personListReceiver);
	}

	/**************************** 自定义方法 ****************************/
	/**
	 * 
	 * 方法功能描述：乘车人列表
	 */
	public void setCertification(ArrayList<Person> persons) {
		// Rebuilt from scratch on each call, so the rows match the given list exactly.
		passengersContainer.removeAllViews();
		// The persons parameter shadows the field of the same name; this method neither reads nor
		// updates the field.
		for (int i = 0; i < persons.size(); i++) {
			View itemView = inflater.inflate(R.layout.item_train_order_list, null);
			TextView nameText = itemView.findViewById(R.id.nickname);
			TextView idcardText = itemView.findViewById(R.id.TrainTimeView);
			LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.selectBtn);
			nameText.setText("乘坐人  " + persons.get(i).getName());
			idcardText.setText("身份证  " + persons.get(i).getIdcard());
			// Each row's listener gets its index i, tying a click to that position in the list
			// passed here; if the list changes without another call, the indexes no longer line up
			// with it.
			layout.setOnClickListener(new PassengerSelectClickListener(this, i));
			passengersContainer.addView(itemView);
		}

	}

	
}
