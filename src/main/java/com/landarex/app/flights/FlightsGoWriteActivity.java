/*
 * Booking form for one selected flight: onCreate binds the views, attaches click listeners, then
 * ensureUi fills the flight summary from the launching Intent's extras and the "user" preferences
 * and sends a cabin verification request through Api. The scroll view stays hidden behind a
 * loading layout from that request onward. setCertification rebuilds the passenger rows from a
 * Person list, and each row's listener is given that row's list index. A broadcast receiver for
 * the "train.person.list" action is registered in onCreate and unregistered in onDestroy. Listener
 * and callback objects are all built with this activity, and static accessors expose its private
 * fields to code outside the class.
 */
package com.landarex.app.flights;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.type.FlifhtsSeat;
import com.landarex.app.type.Person;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.VerifyCallBack;
import unnamed.PassengerAddClickListener;
import unnamed.AddPassengerClickListener;
import unnamed.RemovePassengerClickListener;
import unnamed.NextClickListener;
import unnamed.CityReceiver;
import unnamed.PassengerRemoveClickListener;
import unnamed.CabinVerifyCallBack;
import unnamed.PersonCallBack;
import unnamed.CabinCallBack;
import unnamed.SubmitCallBack;
import unnamed.BackClickListener;
import unnamed.CabinClickListener;
import unnamed.CabinButtonClickListener;
import unnamed.FlightsSubmitClickListener;

public class FlightsGoWriteActivity extends FLActivity {
    private TextView headerView; //航班抬头
    private TextView departAddr1View, departAddr2View;
    private TextView nextAddr1View, nextAddr2View;
    private TextView offTimeView, arrTimeView;
    private String nextAddr1, nextAddr2;
    private TextView companyView; //航空公司
    private TextView seatView;
    private TextView typeView;
    private TextView priceView;
    private TextView flightTimeView;
    private ImageView logoView;
    private SharedPreferences prefs;
    private String type, type2;
    private LinearLayout passengerContainer, passengerAddLayout;
    private EditText nameInput, phoneInput;
    private LayoutInflater inflater;

    private Button nextButton;

    private ScrollView scrollView;

    private TextView titleView;
    private TextView departInfoView;
    private TextView arriveInfoView;
    private TextView nextAddr1InfoView;
    private TextView nextAddr2InfoView;
    private TextView offTimeInfoView;
    private TextView arrTimeInfoView;
    private TextView companyInfoView;
    private TextView typeInfoView;
    private TextView moneyView;

    private LinearLayout headerLayout;
    private LinearLayout cabinLayout;
    private LinearLayout cabinInfoLayout;
    private Button cabinButton;

	private boolean initialized = true;

    /**
     * The cabinverify request in ensureUi is sent with cabinVerifyCallBack, not this field, so the
     * field names do not match the classes they hold.
     */
    CallBack cabinCallBack = new PersonCallBack(this);
    CallBack cabinVerifyCallBack = new CabinCallBack(this);

	/**
	 * All of these except cabin-related summary text are copied once from Intent extras in
	 * ensureUi and kept for later steps; any extra that is absent stays null.
	 */
	private String code1, code2, time, timeWeek, flino, airLineCode, company, offTime, arrTime,
                   cabin, cabinName, isSpe, money, userRate, adr1, adr2;
    /**
     * Trip mode from the "back" extra, 0 when absent; only the value 2 turns on the stored
     * outbound summary block.
     */
    private int back;
    private LinearLayout submitLayout; //提交
    BroadcastReceiver cityReceiver = null;
    /**
     * Null until a static setter assigns it; setCertification takes its list as an argument rather
     * than reading this field.
     */
    private ArrayList<Person> persons = null;
    private int personCount = 0; //乘客实时数
    private Button addPassengerButton, removePassengerButton;
    /**
     * Parsed from the "money" extra in ensureUi; fee is not set anywhere in this class.
     */
    public double price = 0.0;
    public double fee = 0.0;

    public String tripKind = "";
    public String seatKind = "";
    public String orderKind = "";
    public String payKind = "";
    public CallBack personCallBack = new CabinVerifyCallBack(this);
    public CallBack verifyCallBack = new VerifyCallBack(this);
    public CallBack submitCallBack = new SubmitCallBack(this);
    public UserResponse userResponse;
    public ArrayList<FlifhtsSeat> seats;
    private int personIndex;
    /**
     * The order of calls matters: linkUiVar must fill the view fields before bindListener attaches
     * listeners to them and before ensureUi writes text into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flights_go_write);

        // Kept so that setCertification can inflate one row layout per passenger.
        inflater  = (LayoutInflater)this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mApp = ((MainApplication)mainApp);  //自定义Application.
        linkUiVar();  //初始化UI对象.

        bindListener();  //为View绑定监听器
        ensureUi();      //调用初始化方法

        // Registered only after the UI is built, so a broadcast cannot reach half-initialised
        // views; onDestroy removes it, and the two calls must stay paired.
        cityReceiver = new CityReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("train.person.list");
        registerReceiver(cityReceiver, filter);
    }
	@Override
    public void linkUiVar() {
        ImageView backImageView = (ImageView)findViewById(R.id.iv_back);
        backImageView.setOnClickListener(new BackClickListener(this));
    	//绑定UI资源
        headerView = (TextView)findViewById(R.id.textLocal);
        departAddr1View = (TextView)findViewById(R.id.departAddrTextView1); //出发地
        departAddr2View = (TextView)findViewById(R.id.departAddrTextView2);
        nextAddr1View = (TextView)findViewById(R.id.textView1);
        nextAddr2View = (TextView)findViewById(R.id.textView2);
        offTimeView = (TextView)findViewById(R.id.flight_time);
        arrTimeView = (TextView)findViewById(R.id.arr_time);
        companyView = (TextView)findViewById(R.id.flight_company);
        priceView = (TextView)findViewById(R.id.flight_price);
        flightTimeView = (TextView)findViewById(R.id.textmonty);
        phoneInput = (EditText)findViewById(R.id.phoneInput); //手机号码

        logoView = (ImageView)findViewById(R.id.head_logo);
        headerLayout = (LinearLayout)findViewById(R.id.head);
        passengerContainer = (LinearLayout)findViewById(R.id.p_layout);
        passengerAddLayout = (LinearLayout)findViewById(R.id.passager_add);
        // Private "user" preferences supply both the saved phone number and, when back is 2, the
        // stored outbound flight summary.
        prefs = getSharedPreferences("user", Context.MODE_PRIVATE);  //SharedPreferences
        submitLayout = (LinearLayout)findViewById(R.id.bt_layout);
        addPassengerButton = (Button)findViewById(R.id.addPassButton);
        removePassengerButton = (Button)findViewById(R.id.removePassButton);
        typeView = (TextView)findViewById(R.id.flight_type);
        nextButton = (Button)findViewById(R.id.nextButton); //下一步
        nameInput = (EditText)findViewById(R.id.nameInput);
        seatView = (TextView)findViewById(R.id.flight_seat);
        cabinInfoLayout = (LinearLayout)findViewById(R.id.chufa);
        cabinLayout = (LinearLayout) findViewById(R.id.layout);
        cabinButton = (Button)findViewById(R.id.tx);
        titleView = (TextView)findViewById(R.id.textTitle);
        departInfoView = (TextView)findViewById(R.id.textView5);
        arriveInfoView = (TextView)findViewById(R.id.textView8);
        nextAddr1InfoView = (TextView)findViewById(R.id.textView6);
        nextAddr2InfoView = (TextView)findViewById(R.id.textView9);
        offTimeInfoView = (TextView)findViewById(R.id.textView7);
        arrTimeInfoView = (TextView)findViewById(R.id.textView10);
        companyInfoView = (TextView)findViewById(R.id.textView11);
        typeInfoView = (TextView)findViewById(R.id.textView12);
        moneyView = (TextView)findViewById(R.id.textView13);
        scrollView = (ScrollView)findViewById(R.id.scrollView);
    }

	@Override
    public void ensureUi() {
		//使用绑定的UI资源
    	Intent intent = this.getIntent();
    	code1 = intent.getStringExtra("code1");
    	code2 = intent.getStringExtra("code2");
    	time  = intent.getStringExtra("time");  //飞行时间
    	timeWeek = intent.getStringExtra("timeweek"); //哪一天
        adr1 = intent.getStringExtra("adr1");
        adr2 = intent.getStringExtra("adr2");
        nextAddr1 = intent.getStringExtra("nadr1");
        nextAddr2 = intent.getStringExtra("nadr2");
        back = intent.getIntExtra("back", 0);
        String backLog = "back:" + back;
        flino = intent.getStringExtra("flino");
        airLineCode = intent.getStringExtra("airLineCode"); //机票代码
        company = intent.getStringExtra("company");
        offTime = intent.getStringExtra("offtime");  //起飞时间
        arrTime = intent.getStringExtra("arrtime");  //降落时间
        money = intent.getStringExtra("money");
        type = intent.getStringExtra("type");
        type2 = intent.getStringExtra("type2");
        cabin = intent.getStringExtra("Cabin");
        cabinName = intent.getStringExtra("CabinName");
        isSpe = intent.getStringExtra("IsSpe");
        userRate = intent.getStringExtra("UserRate");
        // String.valueOf and StringBuilder.append turn a missing extra into the text "null", so
        // the header still builds if an extra is absent.
        headerView.setText(new StringBuilder(String.valueOf(timeWeek)).append(" ").append(company).append(" ").append(flino).toString());
        departAddr1View.setText(adr1); //始发地
        departAddr2View.setText(adr2); //终点
        nextAddr1View.setText(nextAddr1);
        nextAddr2View.setText(nextAddr2);
        offTimeView.setText(offTime);
        arrTimeView.setText(arrTime);
        companyView.setText(company);
        // money stays a string for the cabinverify call below, while price holds the numeric copy.
        price = MsStringUtils.str2double(money);
        // "-1" acts as a not-stored marker, so the phone field is only prefilled when a real
        // number was saved.
        String phone = prefs.getString("PHONE",
                "-1");
        if (!"-1".equals(phone)) {
            phoneInput.setText(phone);
        }
        // With back == 2 the outbound flight block is shown above this form, each field read from
        // its own preference key and falling back to the "丢失" text when the key is missing.
        if(back == 2){
            cabinInfoLayout.setVisibility(View.VISIBLE);
            titleView.setText(new StringBuilder("去程：").append(prefs.getString("texttitle", "丢失")).toString());
            departInfoView.setText(prefs.getString("textgoadr","丢失")); //出发地
            arriveInfoView.setText(prefs.getString("texttoadr","丢失")); //到哪儿
            nextAddr1InfoView.setText(prefs.getString("textnadr1", "丢失"));
            nextAddr2InfoView.setText(prefs.getString("textnadr2", "丢失"));
            offTimeInfoView.setText(prefs.getString("textofftime", "丢失"));
            arrTimeInfoView.setText(prefs.getString("textarrtime", "丢失"));
            companyInfoView.setText(prefs.getString("textcompany", "丢失"));
            typeInfoView.setText(prefs.getString("texttype", "丢失"));
            moneyView.setText(prefs.getString("textmonty", "丢失"));
        } else {
        	// Any other back value hides the block entirely, so its text views keep their layout
        	// defaults.
        	cabinInfoLayout.setVisibility(View.GONE); 
        }
        ((FLActivity)mActivity).showLoadingLayout("努力加载……");
        scrollView.setVisibility(View.GONE); 
        // Sends flight number, both codes, travel time, cabin, price text, IsSpe and UserRate
        // exactly as received in the extras.
        new Api(this.cabinVerifyCallBack).cabinverify(flino, code1, code2, time, cabin, money, isSpe, userRate); 
    }
    
	@Override
    public void bindListener() {  //绑定监听器
		cabinLayout.setOnClickListener(new CabinClickListener(this));
		cabinButton.setOnClickListener(new CabinButtonClickListener(this));
		submitLayout.setOnClickListener(new FlightsSubmitClickListener(this));
		passengerAddLayout.setOnClickListener(new PassengerAddClickListener(this)); //乘机人
        addPassengerButton.setOnClickListener(new AddPassengerClickListener(this));
        removePassengerButton.setOnClickListener(new RemovePassengerClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
    }
    /**
     * Rebuilds the passenger list from scratch: the container is cleared, then one
     * certification_list_item2 row per Person shows the name and ID card number.
     */
    public void setCertification(ArrayList<Person> persons){  //添加乘客信息
        passengerContainer.removeAllViews();
        for(int i = 0; i < persons.size(); i++){
            View certificationView = inflater.inflate(R.layout.certification_list_item2, null);
            TextView nameView = (TextView)certificationView.findViewById(R.id.nameView);
            TextView idCardView = (TextView)certificationView.findViewById(R.id.idCardView);
            LinearLayout passengerLayout = (LinearLayout)certificationView.findViewById(R.id.p_layout);
            nameView.setText(new StringBuilder("乘坐人  ").append(persons.get(i).getName()).toString());
            idCardView.setText(new StringBuilder("身份证  ").append(persons.get(i).getIdcard()).toString());
            // Index i matches the person's position in the passed list; since every call clears
            // and redraws all rows, indices renumber after a removal and stay aligned with the
            // list.
            passengerLayout.setOnClickListener(new PassengerRemoveClickListener(this,i));
            passengerContainer.addView(certificationView);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Matches the registerReceiver call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.cityReceiver);
    }

    /**
     * Reformats a full timestamp to just the clock time: input text with hour 14 and minute 5 in
     * "yyyy-MM-dd HH:mm:ss" form returns "14:05".
     */
    public static String getdate(String str){
		
		SimpleDateFormat simplesdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        Calendar c = Calendar.getInstance();  
        Date dt = null;  
        try {  
            dt = simplesdf.parse(str);
        } 
		catch (ParseException e) {  
                e.printStackTrace();
        }  
        // The Calendar only carries the parsed Date into the second formatter; seconds and the
        // date part are dropped by the "HH:mm" pattern.
        c.setTime(dt);  
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");  
        String strDate2 = sdf2.format(c.getTime());  
        return strDate2;
	
	};
	
    /**
     * Closes any PubilcPop dialog so it is not left attached when the screen goes to the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        PubilcPop.dismissDialog();
        
    }

	/**
	 * Static accessors take the activity as an argument and read or write one private field each,
	 * giving code outside the class access to this screen's state and views.
	 */
	public static String getCode1(FlightsGoWriteActivity activity) {
		return activity.code1;
	}

	public static String getCode2(FlightsGoWriteActivity activity) {
		return activity.code2;
	}

	public static String getTime(FlightsGoWriteActivity activity) {
		return activity.time;
	}

	public static String getFlino(FlightsGoWriteActivity activity) {
		return activity.flino;
	}

	public static String getAirLineCode(FlightsGoWriteActivity activity) {
		return activity.airLineCode;
	}

	public static String getOffTime(FlightsGoWriteActivity activity) {
		return activity.offTime;
	}

	public static String getArrTime(FlightsGoWriteActivity activity) {
		return activity.arrTime;
	}

	public static String getNextAddr2(FlightsGoWriteActivity activity) {
		return activity.nextAddr2;
	}

	public static String getNextAddr1(FlightsGoWriteActivity activity) {
		return activity.nextAddr1;
	}

	public static TextView getHeaderView(FlightsGoWriteActivity activity) {
		return activity.headerView;
	}

	public static TextView getDepartAddr1View(FlightsGoWriteActivity activity) {
		return activity.departAddr1View;
	}

	public static TextView getDepartAddr2View(FlightsGoWriteActivity activity) {
		return activity.departAddr2View;
	}

	public static TextView getNextAddr1View(FlightsGoWriteActivity activity) {
		return activity.nextAddr1View;
	}

	public static TextView getNextAddr2View(FlightsGoWriteActivity activity) {
		return activity.nextAddr2View;
	}

	public static TextView getFlightTimeView(FlightsGoWriteActivity activity) {
		return activity.flightTimeView;
	}

	public static TextView getPriceView(FlightsGoWriteActivity activity) {
		return activity.priceView;
	}

	public static TextView getOffTimeView(FlightsGoWriteActivity activity) {
		return activity.offTimeView;
	}

	public static TextView getArrTimeView(FlightsGoWriteActivity activity) {
		return activity.arrTimeView;
	}

	public static TextView getCompanyView(FlightsGoWriteActivity activity) {
		return activity.companyView;
	}

	public static TextView getSeatView(FlightsGoWriteActivity activity) {
		return activity.seatView;
	}

	public static TextView getTypeView(FlightsGoWriteActivity activity) {
		return activity.typeView;
	}

	public static String getType(FlightsGoWriteActivity activity) {
		return activity.type;
	}

	public static String getType2(FlightsGoWriteActivity activity) {
		return activity.type2;
	}

	public static SharedPreferences getPrefs(FlightsGoWriteActivity activity) {
		return activity.prefs;
	}

	public static EditText getPhoneInput(FlightsGoWriteActivity activity) {
		return activity.phoneInput;
	}

	public static EditText getNameInput(FlightsGoWriteActivity activity) {
		return activity.nameInput;
	}

	public static LinearLayout getPassengerAddLayout(FlightsGoWriteActivity activity) {
		return activity.passengerAddLayout;
	}

	public static boolean isInitialized(FlightsGoWriteActivity activity) {
		return activity.initialized;
	}

	/**
	 * Returns the raw list, so changes a caller makes to it affect this activity's copy.
	 */
	public static ArrayList getPersons(FlightsGoWriteActivity activity) {
		return activity.persons;
	}

	/**
	 * Replaces the list reference only; the passenger rows change only when setCertification is
	 * called again.
	 */
	public static void setPersons(FlightsGoWriteActivity activity, ArrayList persons) {
		activity.persons = persons;
	}

	public static void setPersonCount(FlightsGoWriteActivity activity, int personCount) {
		activity.personCount = personCount;
	}

	public static int getPersonCount(FlightsGoWriteActivity activity) {
		return activity.personCount;
	}

	public static int getPersonIndex(FlightsGoWriteActivity activity) {
		return activity.personIndex;
	}

	public static void setPersonIndex(FlightsGoWriteActivity activity, int personIndex) {
		activity.personIndex = personIndex;
	}

	public static ScrollView getScrollView(FlightsGoWriteActivity activity) {
		return activity.scrollView;
	}

	public static LinearLayout getCabinLayout(FlightsGoWriteActivity activity) {
		return activity.cabinLayout;
	}

	public static String getCabin(FlightsGoWriteActivity activity) {
		return activity.cabin;
	}

	public static int getBack(FlightsGoWriteActivity activity) {
		return activity.back;
	}

	public static String getCabinName(FlightsGoWriteActivity activity) {
		return activity.cabinName;
	}
}
