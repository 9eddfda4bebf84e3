/*
 * Hotel booking form screen. It reads the hotel, room, stay dates and price from the launching
 * Intent, fills the summary views and works out the night count. It then hides the form behind a
 * loading layout and sends a HotelOrder request whose reply goes to orderCallBack. Listener,
 * receiver and callback objects are built with this activity and reach its private views and
 * values through the static get/set pairs, which take the activity as their first argument. A
 * BroadcastReceiver for the to.hotel.order and train.person.list actions lives from onCreate to
 * onDestroy. setCertification rebuilds the guest rows from a Person list, and setmonet recomputes
 * the total from the unit price and num.
 */
package com.landarex.app.hotels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Person;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.OrderSubmitCallBack;
import unnamed.LoginRedirectClickListener;
import unnamed.RoomCountDecreaseListener;
import unnamed.RoomCountIncreaseListener;
import unnamed.OrderSubmitClickListener;
import unnamed.CalendarOpenClickListener;
import unnamed.OrderBroadcastReceiver;
import unnamed.ShowPanelClickListener;
import unnamed.OrderCheckCallBack;
import unnamed.PaymentTypeCallBack;
import unnamed.FinishClickListener;
import unnamed.HidePanelClickListener;
import unnamed.HideDialogClickListener;
import unnamed.RemovePersonClickListener;
import unnamed.PersonListClickListener;
import unnamed.HideLoginTipClickListener;

public class HotelResevationWriteActivity extends FLActivity {
	private TextView money_textView;
	private Button man_add ;
	private Button man_sub ;
	/**
	 * Room count read by setmonet, which shows the unit price times this value; it starts at 0 and
	 * this class never assigns it, so its value comes from code that writes the public field.
	 */
	public int num;
	/** 入住人数、选中的入住人、是否需要信用卡担保（"1" 需要）、信用卡有效期 */
	public int personCount, index;
	public String cardType, mYear = "", mMonth = "";
	/**
	 * Selected payment type, reached only through setSelectedPayType and getSelectedPayType; it is
	 * separate from payTypeDefault, the string that getPayType returns.
	 */
	private int payType;
	private LinearLayout man_Layout1;
	private LinearLayout man_Layout2;
	private LinearLayout man_Layout3;
	private LinearLayout man_Layout4;
	private LinearLayout man_List;
	private Button resevation;
	private LayoutInflater inflater;
	private ImageView man_list_shao;
	private ImageView man_list_add;
	private TextView title;
	private TextView timecount; //时间总计
	private TextView in_data;
	private TextView out_data;
	private TextView width;
	private TextView floor;
	private TextView desc;
	private TextView total_money;
	private TextView ROOM;
	private TextView PAY; 
	private LinearLayout checkin_date;
	private LinearLayout cc;
	private LinearLayout changgui;
	private LinearLayout cq;
	private Button next;
	public MainApplication mApp;
	private TextView money_sum;
	
	private String hotelSupplier;
	
	private EditText xingming1;
	private EditText xingming2;
	private EditText xingming3;
	private EditText xingming4;
	private EditText xingming5;
	private EditText xingming6;
	private EditText lianxi_xingming;
	private EditText id1;
	private EditText id2;
	private EditText id3;
	public ScrollView mScrollView;
	private LinearLayout lianxi_d;
	//获取总金额
	public static TextView getTotalView(HotelResevationWriteActivity activity){
		return activity.total_money;
	}
	/**
	 * Each static accessor returns the live field of the given activity, so a view is null until
	 * linkUiVar has run and an Intent value is null until ensureUi has run.
	 */
	public static TextView getRoomPriceView(HotelResevationWriteActivity activity){
		return activity.money_sum;
	}
	public static EditText getGuestNameEdit3(HotelResevationWriteActivity activity) {
		return activity.xingming3;
	}
	public static EditText getGuestNameEdit4(HotelResevationWriteActivity activity) {
		return activity.xingming4;
	}
	public static EditText getGuestNameEdit5(HotelResevationWriteActivity activity) {
		return activity.xingming5;
	}
	public static EditText getGuestNameEdit1(HotelResevationWriteActivity activity) {
		return activity.xingming1;
	}
	public static EditText getGuestNameEdit6(HotelResevationWriteActivity activity) {
		return activity.xingming6;
	}
	public static EditText getContactNameEdit(HotelResevationWriteActivity activity) {
		return activity.lianxi_xingming;
	}
	public static EditText getGuestIdEdit1(HotelResevationWriteActivity activity) {
		return activity.id1;
	}
	public static EditText getGuestIdEdit2(HotelResevationWriteActivity activity) {
		return activity.id2;
	}
	public static EditText getGuestIdEdit3(HotelResevationWriteActivity activity) {
		return activity.id3;
	}
	public static TextView getPriceLabel(HotelResevationWriteActivity activity) {
		return activity.money_textView;
	}
	public static LinearLayout getGuestLayout1(HotelResevationWriteActivity activity) {
		return activity.man_Layout1;
	}
	public static LinearLayout getGuestLayout2(HotelResevationWriteActivity activity) {
		return activity.man_Layout2;
	}
	public static LinearLayout getGuestLayout3(HotelResevationWriteActivity activity) {
		return activity.man_Layout3;
	}
	public static LinearLayout getContactLayout(HotelResevationWriteActivity activity) {
		return activity.lianxi_d;
	}
	public static LinearLayout getDateLayout(HotelResevationWriteActivity activity) {
		return activity.changgui;
	}
	public static LinearLayout getGuestLayout4(HotelResevationWriteActivity activity) {
		return activity.man_Layout4;
	}
	/**
	 * Returns the unit price string exactly as received in the money extra, not the total
	 * currently shown in total_money.
	 */
	public static String getMoney(HotelResevationWriteActivity activity) {
		return activity.money;
	}
	public static String getPayType(HotelResevationWriteActivity activity) {
		return activity.payTypeDefault;
	}

	public static String getType(HotelResevationWriteActivity activity) {
		return activity.type;
	}

	public static String getHotelId(HotelResevationWriteActivity activity) {
		return activity.hotelId;
	}

	public static String getTitle(HotelResevationWriteActivity activity) {
		return activity.hotelTitle;
	}

	public static String getRid(HotelResevationWriteActivity activity) {
		return activity.rid;
	}
	public static String getPid(HotelResevationWriteActivity activity) {
		return activity.pid;
	}
	public static String getCheckInDate(HotelResevationWriteActivity activity) {
		return activity.checkin;
	}
	public static String getCheckOutDate(HotelResevationWriteActivity activity) {
		return activity.checkout;
	}
	
	public static String getHotelSupplier(HotelResevationWriteActivity activity) {
		return activity.hotelSupplier;
	}
	
	private String checkin;
	private String checkout;
	private String money;
	/**
	 * Static, so one value is shared by every instance of this activity; each ensureUi overwrites
	 * it with the adr extra, null if that extra is missing.
	 */
	public static String esdname = "";
	private String roomname;
	private String lianxiren;
	

	/**
	 * lianxiren and telephone are filled only through these static setters; this class never
	 * copies them from the form's EditText fields.
	 */
	public static String getContactName(HotelResevationWriteActivity activity) {
		return activity.lianxiren;
	}
	public static void setContactName(HotelResevationWriteActivity activity, String contactName) {
		activity.lianxiren = contactName;
	}

	private String telephone;
	public static String getContactPhone(HotelResevationWriteActivity activity) {
		return activity.telephone;
	}
	public static void setContactPhone(HotelResevationWriteActivity activity, String contactPhone) {
		activity.telephone = contactPhone;
	}

	/**
	 * Assignment replaces the list object rather than copying it, so later changes to the passed
	 * list are visible through getPersons.
	 */
	public static void setPersons(HotelResevationWriteActivity activity, ArrayList<Person> persons) {
		activity.persons = persons;
	}
	public static ArrayList<Person> getPersons(HotelResevationWriteActivity activity) {
		return activity.persons;
	}

	public static LinearLayout getCqLayout(HotelResevationWriteActivity activity) {
		return activity.cq;
	}

	public static void setSelectedPayType(HotelResevationWriteActivity activity, int payType) {
		activity.payType = payType;
	}
	public static int getSelectedPayType(HotelResevationWriteActivity activity) {
		return activity.payType;
	}

	/**
	 * Holds "0" and no code in this class changes it, so getPayType always returns "0" here.
	 */
	private String payTypeDefault = "0";
	private String hotelId;
	private String rid;
	private String type;
	private String pid;
	private String hotelTitle;
	/**
	 * Null until onCreate creates and registers it; onDestroy unregisters this same instance.
	 */
	BroadcastReceiver orderReceiver = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotels_reservation_order);
		// mainApp is inherited from FLActivity; the cast result is needed by ensureUi, which reads
		// the token for the order request from it.
		mApp = (MainApplication) mainApp;
		// Used only by setCertification to inflate one row per guest.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Order matters: linkUiVar assigns the view fields that bindListener attaches listeners to
		// and that ensureUi writes into, so running either of the others first would hit null
		// fields.
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered only after ensureUi has already sent the order request; both actions are
		// delivered to the same receiver object.
		orderReceiver = new OrderBroadcastReceiver(HotelResevationWriteActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.hotel.order");
		filter.addAction("train.person.list");
		registerReceiver(orderReceiver, filter);
	}
	/**
	 * Field names often differ from their layout ids: man_add is btnCancel, man_sub is btnSure,
	 * xingming1 is editp while xingming2 to xingming6 are editname to editname5, man_Layout1 to
	 * man_Layout4 are llayoutperson2 to llayoutperson5, and money_textView is editday, so match by
	 * id when changing the layout.
	 */
	@Override
	public void linkUiVar() {
		ImageView close = (ImageView) findViewById(R.id.btnBack);
		close.setOnClickListener(new FinishClickListener(this));
		
		title = (TextView) findViewById(R.id.texttitle);
		timecount = (TextView) findViewById(R.id.textnight); // 时间总计
		in_data = (TextView) findViewById(R.id.textjoin);
		out_data = (TextView) findViewById(R.id.textlevel);
		width = (TextView) findViewById(R.id.textadsl);
		floor = (TextView) findViewById(R.id.textfloor);
		desc = (TextView) findViewById(R.id.textnotes);
		money_sum = (TextView) findViewById(R.id.textnum);
		total_money = (TextView) findViewById(R.id.textmoney); // 总计
		ROOM = (TextView) findViewById(R.id.textroom);
		PAY = (TextView) findViewById(R.id.texttype);
		
		man_List = (LinearLayout) findViewById(R.id.llayout_p);
		
		man_list_shao = (ImageView) findViewById(R.id.imagedel);
		man_list_add = (ImageView) findViewById(R.id.imageadd);
		
		cc = (LinearLayout) findViewById(R.id.llayout_add);
		
		xingming2 = (EditText) findViewById(R.id.editname);
		xingming3 = (EditText) findViewById(R.id.editname2);
		xingming4 = (EditText) findViewById(R.id.editname3);
		xingming5 = (EditText) findViewById(R.id.editname4);
		xingming6 = (EditText) findViewById(R.id.editname5);
		
		changgui = (LinearLayout) findViewById(R.id.llayoutDialog);
		
		man_Layout1 = (LinearLayout) findViewById(R.id.llayoutperson2);
		man_Layout2 = (LinearLayout) findViewById(R.id.llayoutperson3);
		man_Layout3 = (LinearLayout) findViewById(R.id.llayoutperson4);
		man_Layout4 = (LinearLayout) findViewById(R.id.llayoutperson5);
		
		lianxi_d = (LinearLayout) findViewById(R.id.llayoutcard);
		
		man_add = (Button) findViewById(R.id.btnCancel);
		man_sub = (Button) findViewById(R.id.btnSure);
		
		xingming1 = (EditText) findViewById(R.id.editp);
		
		//提交
		resevation = (Button) findViewById(R.id.btnSub);
		
		lianxi_xingming = (EditText) findViewById(R.id.editcard);
		money_textView = (TextView) findViewById(R.id.editday);
		
		id1 = (EditText) findViewById(R.id.editthree);
		id2 = (EditText) findViewById(R.id.editcname);
		id3 = (EditText) findViewById(R.id.editnum);
		
		mScrollView = (ScrollView) findViewById(R.id.mScrollView);
		
		checkin_date = (LinearLayout) findViewById(R.id.llayoutMM);
		
		cq = (LinearLayout) findViewById(R.id.llayoutSigin);
		
		next = (Button) findViewById(R.id.btnSure2);
	}

	/**
	 * Each listener is constructed with this activity; man_add (btnCancel) gets
	 * HideDialogClickListener and man_sub (btnSure) gets RemovePersonClickListener, so what a
	 * button does follows its listener class, not its field name.
	 */
	@Override
	public void bindListener() {
		changgui.setOnClickListener(new HidePanelClickListener(this));
		man_add.setOnClickListener(new HideDialogClickListener(this));
		man_sub.setOnClickListener(new RemovePersonClickListener(this));
		cc.setOnClickListener(new PersonListClickListener(this));
		cq.setOnClickListener(new HideLoginTipClickListener(this));
		next.setOnClickListener(new LoginRedirectClickListener(this));
		man_list_shao.setOnClickListener(new RoomCountDecreaseListener(this));
		man_list_add.setOnClickListener(new RoomCountIncreaseListener(this));
		resevation.setOnClickListener(new OrderSubmitClickListener(this));
		checkin_date.setOnClickListener(new CalendarOpenClickListener(this));
	}

	public static String getRoomName(HotelResevationWriteActivity activity) {
		return activity.roomname;
	}
	/**
	 * Extras use short keys: join is the check-in date and level the check-out date, both parsed
	 * below as yyyy-MM-dd; a missing extra leaves its field null.
	 */
	@Override
	public void ensureUi() {

		Intent i = this.getIntent();
		hotelTitle = i.getStringExtra("title");
		checkin = i.getStringExtra("join");
		checkout = i.getStringExtra("level");
		String adsl = i.getStringExtra("adsl");
		String floor = i.getStringExtra("floor");
		String notes = i.getStringExtra("notes");
		money = i.getStringExtra("money");
		String room = i.getStringExtra("room");
		roomname = room;
		hotelId = i.getStringExtra("hotelid");
		rid = i.getStringExtra("rid");
		pid = i.getStringExtra("pid");
		type = i.getStringExtra("type");
		esdname = i.getStringExtra("adr");
		hotelSupplier = i.getStringExtra("hotelsupplier");
		cardType = i.getStringExtra("iscard");
		// Only a type of exactly "1" shows the PAY label and names the button 提交支付 (submit
		// payment); any other value, null included, hides PAY and shows 提交订单 (submit order).
		if ("1".equals(type)) {
			PAY.setVisibility(View.VISIBLE);
			resevation.setText("提交支付");
		} else {
			PAY.setVisibility(View.GONE);
			resevation.setText("提交订单");
		}

		title.setText(hotelTitle);
		width.setText("宽带:  " + adsl);
		this.floor.setText("楼层:  " + floor);
		desc.setText("说明:  " + notes);
		// Shows the unit price in Double string form, so a money extra of 300 displays as 300.0;
		// setmonet later replaces this text with price times num.
		total_money.setText(new StringBuilder(String.valueOf(MsStringUtils.str2double(money))).toString());
		
		ROOM.setText("房型:  " + room);
		// getDay returns "-1" when a date fails to parse, so the label would then read 入住:  -1.
		in_data.setText("入住:  " + getDay(checkin));
		out_data.setText("离店:  " + getDay(checkout));
		
		
		// Both dates parse to midnight in the default time zone; the millisecond gap divided by
		// 86,400,000 gives nights, e.g. dates two days apart give 172,800,000 / 86,400,000 = 2 and
		// show 2晚. Integer division drops any remainder, and a check-out before check-in gives a
		// negative count.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date d1 = format.parse(checkin);
			Date d2 = format.parse(checkout);

			// 毫秒ms
			long diff = d2.getTime() - d1.getTime();

			long d = diff / (1000 * 60 * 60 * 24);
			timecount.setText(new StringBuilder(String.valueOf(d)).append("晚").toString());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// The form stays hidden behind the loading layout; nothing in this method makes
		// mScrollView visible again.
		mScrollView.setVisibility(View.GONE);
		Api api = new Api(orderCallBack);
		// Every argument comes from fields set above from the Intent, so this call must stay after
		// that block; the reply goes to orderCallBack.
		api.HotelOrder(hotelId, rid, pid, "18:00", checkin, checkout, "1", hotelSupplier, mApp.getToken());
	}

	/**
	 * Turns a yyyy-MM-dd string into MM月dd日 followed by two spaces and a Chinese weekday.
	 * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so 2 maps to 周一 and 1 to 周日; since the
	 * branches cover 1 through 7, "-1" is returned only when parsing fails.
	 */
	public static String getDay(String da) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日");
		try {
			Date d = format.parse(da);
			String date = format1.format(d);

			/**
			 * 以下是判断是星期几的代码
			 */
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
				return new StringBuilder(String.valueOf(date)).append("  周一").toString(); // 西方，周日才是第一天
			} else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
				return new StringBuilder(String.valueOf(date)).append("  周二").toString();
			} else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
				return new StringBuilder(String.valueOf(date)).append("  周三").toString();
			} else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
				return new StringBuilder(String.valueOf(date)).append("  周四").toString();
			} else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
				return new StringBuilder(String.valueOf(date)).append("  周五").toString();
			} else if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
				return new StringBuilder(String.valueOf(date)).append("  周六").toString();
			} else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
				return new StringBuilder(String.valueOf(date)).append("  周日").toString();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "-1";
	}
	/**
	 * Multiplies the parsed unit price by the field this.num and shows the product as a Double
	 * string, e.g. money 300 with num 2 shows 600.0, and num 0 shows 0.0.
	 */
	public void setmonet(int num) {
		Double price = MsStringUtils.str2double(money);
		String str = new StringBuilder(String.valueOf(price*this.num)).toString();
		 total_money.setText(str);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; leaving it out would leak the receiver after
		// the activity is destroyed.
		unregisterReceiver(orderReceiver);
	}
	
	/**
	 * These callbacks are field initializers, so they are built with this activity at
	 * construction, before onCreate assigns any view; orderCallBack is therefore ready when
	 * ensureUi hands it to Api.
	 */
	public CallBack saveCallBack = new OrderSubmitCallBack(HotelResevationWriteActivity.this);
	
	/**
	 * Starts as an empty list; setPersons replaces it with another list object.
	 */
	public ArrayList<Person> persons = new ArrayList<Person>();
	CallBack orderCallBack = new OrderCheckCallBack(this);
	
	CallBack personCallBack = new PaymentTypeCallBack(HotelResevationWriteActivity.this);
	/**
	 * Rebuilds the guest rows from the argument, not the persons field: it clears man_List, then
	 * inflates one list_item_flights_person row per Person showing the name and ID card number. An
	 * empty list leaves the container empty, and each row's click listener receives that row's
	 * index i.
	 */
	public void setCertification(ArrayList<Person> persons) {
		man_List.removeAllViews();
		for (int i = 0; i < persons.size(); i++) {
			// Inflating with a null root means the row root's layout params from XML are not
			// applied to it.
			View v = inflater.inflate(R.layout.list_item_flights_person, null);
			TextView name1 = (TextView) v.findViewById(R.id.textname);  //name
			// This local id1 is the row's TextView and hides the EditText field id1 inside the
			// loop.
			TextView id1 = (TextView) v.findViewById(R.id.textidcard);   // id
			LinearLayout man_list = (LinearLayout) v.findViewById(R.id.llayout);
			name1.setText("入住人  " + persons.get(i).getName()); // name
			id1.setText("身份证  " + persons.get(i).getIdcard()); // id
			man_list.setOnClickListener(new ShowPanelClickListener(this,i));
			man_List.addView(v);
		}
	}
}
