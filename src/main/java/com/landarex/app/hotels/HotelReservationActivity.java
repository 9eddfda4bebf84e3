/*
 * Loads a hotel's details, its rooms for given start and end values, and its pictures, then lists
 * rooms whose first plan reports "有房". ensureUi reads an id, a type and two coordinates from the
 * launching intent and picks start and end values from the "user" preferences. It then shows a
 * loading layout and fires three Api requests, each with its own callback object. The callbacks
 * are built with this activity and use the static accessors to store results, set the three loaded
 * flags and reach the views. setCertification turns a Room list into booking rows, each with a
 * RoomBookClickListener that gets the list and the row's index.
 */
package com.landarex.app.hotels;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.HotelDetailMsg;
import com.landarex.app.type.Hotelpiture;
import com.landarex.app.type.Hotelroom;
import com.landarex.app.type.Room;
import com.landarex.app.widget.BannerLayout_160;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.HotelRoomListCallBack;
import unnamed.HotelPictureListCallBack;
import unnamed.HotelDetailCallBack;
import unnamed.CloseActivityClickListener;
import unnamed.HotelMapNavClickListener;
import unnamed.RoomBookClickListener;

public class HotelReservationActivity extends FLActivity {

	private ScrollView scrollView;
	/**
	 * These are the private "user" preferences opened in linkUiVar; ensureUi reads from them, so
	 * linkUiVar must run first.
	 */
	private SharedPreferences preferences;
	private HotelDetailMsg hotelDetail;
	private ArrayList<Hotelpiture> pictures;
	private ArrayList<Hotelroom> hotelRooms;
	private ArrayList<Room> rooms;
	private BannerLayout_160 banner;
	private TextView infoText0;
	private TextView infoText1;
	private TextView infoText2;
	private TextView infoText3;
	private TextView infoText4;
	private LinearLayout roomContainer;
	private LinearLayout planContainer;
	private LinearLayout footerRow;
	private LayoutInflater layoutInflater;
	private RelativeLayout headerLayout;
	/**
	 * These hold the raw "x" and "y" strings from the intent, null when absent; nothing here
	 * parses them, they are only handed out through getExtraX and getExtraY.
	 */
	private String extraY;
	private String extraX;
	/**
	 * Each flag starts false and only its mark method sets it to true; no code in this class
	 * clears them.
	 */
	private boolean picturesLoaded=false;
	private boolean roomsLoaded=false;
	private boolean infoLoaded=false;
	
	/**
	 * Because these are field initializers, the callbacks exist before onCreate and each holds
	 * this activity from construction on.
	 */
	CallBack roomsCallback = new HotelRoomListCallBack(this);
	CallBack picturesCallback = new HotelPictureListCallBack(this);
	CallBack infoCallback = new HotelDetailCallBack(this);

	// Accessors used by the callback and listener classes
	public static void markRoomsLoaded(HotelReservationActivity activity) {
		activity.roomsLoaded = true;
	}

	public static boolean isPicturesLoaded(HotelReservationActivity activity) {
		return activity.picturesLoaded;
	}

	public static boolean isInfoLoaded(HotelReservationActivity activity) {
		return activity.infoLoaded;
	}

	public static boolean isRoomsLoaded(HotelReservationActivity activity) {
		return activity.roomsLoaded;
	}

	public static void markInfoLoaded(HotelReservationActivity activity) {
		activity.infoLoaded = true;
	}

	public static void markPicturesLoaded(HotelReservationActivity activity) {
		activity.picturesLoaded = true;
	}

	public static void setHotelDetail(HotelReservationActivity activity, HotelDetailMsg hotelDetail) {
		activity.hotelDetail = hotelDetail;
	}

	public static HotelDetailMsg getHotelDetail(HotelReservationActivity activity) {
		return activity.hotelDetail;
	}

	/**
	 * This and the other list setters take a raw ArrayList and assign it without an element check,
	 * so callers must pass the element type the field declares.
	 */
	public static void setPictures(HotelReservationActivity activity, ArrayList pictures) {
		activity.pictures = pictures;
	}

	public static ArrayList getPictures(HotelReservationActivity activity) {
		return activity.pictures;
	}

	public static void setHotelRooms(HotelReservationActivity activity, ArrayList hotelRooms) {
		activity.hotelRooms = hotelRooms;
	}

	public static ArrayList getHotelRooms(HotelReservationActivity activity) {
		return activity.hotelRooms;
	}

	public static void setRooms(HotelReservationActivity activity, ArrayList rooms) {
		activity.rooms = rooms;
	}

	public static ArrayList getRooms(HotelReservationActivity activity) {
		return activity.rooms;
	}

	public static BannerLayout_160 getBanner(HotelReservationActivity activity) {
		return activity.banner;
	}

	public static TextView getInfoText0(HotelReservationActivity activity) {
		return activity.infoText0;
	}

	public static TextView getInfoText1(HotelReservationActivity activity) {
		return activity.infoText1;
	}

	public static TextView getInfoText2(HotelReservationActivity activity) {
		return activity.infoText2;
	}

	public static TextView getInfoText3(HotelReservationActivity activity) {
		return activity.infoText3;
	}

	public static TextView getInfoText4(HotelReservationActivity activity) {
		return activity.infoText4;
	}

	public static LinearLayout getRoomContainer(HotelReservationActivity activity) {
		return activity.roomContainer;
	}

	public static LinearLayout getPlanContainer(HotelReservationActivity activity) {
		return activity.planContainer;
	}

	public static RelativeLayout getHeaderLayout(HotelReservationActivity activity) {
		return activity.headerLayout;
	}

	public static String getExtraY(HotelReservationActivity activity) {
		return activity.extraY;
	}

	public static String getExtraX(HotelReservationActivity activity) {
		return activity.extraX;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_re);
		// setCertification inflates its rows with this inflater, so it must be set before any Room
		// list is passed there.
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		((ImageView)findViewById(R.id.title_left)).setOnClickListener(new CloseActivityClickListener(this));
		planContainer=(LinearLayout)findViewById(R.id.plan_tyle);
		headerLayout=(RelativeLayout)findViewById(R.id.item_re);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		footerRow=(LinearLayout)findViewById(R.id.footer);
		scrollView = (ScrollView) findViewById(R.id.scrollView_hotel);
		infoText0 = (TextView) findViewById(R.id.hotel_info0);
		infoText1 = (TextView) findViewById(R.id.hotel_info1);
		infoText2 = (TextView) findViewById(R.id.hotel_info2);
		infoText3 = (TextView) findViewById(R.id.hotel_info3);
		infoText4 = (TextView) findViewById(R.id.hotel_info4);
		banner = (BannerLayout_160) findViewById(R.id.banner);
		banner.update(mActivity);
		roomContainer = (LinearLayout) findViewById(R.id.room_container);

	}

	@Override
	public void bindListener() {
		footerRow.setOnClickListener(new HotelMapNavClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The id goes unchanged to all three requests and is null if the intent lacks the extra.
		String id = getIntent().getStringExtra("id");// 获取上一页传后来的参数
		int t=getIntent().getIntExtra("type", -1);
		
		extraX=getIntent().getStringExtra("x");
		extraY=getIntent().getStringExtra("y");
		
		String start="-1";
		String end="-1";
		// Type 2 reads the "hotel_start2"/"hotel_end2" keys, and any other type, including -1 for
		// a missing extra, reads "hotel_start"/"hotel_end". An absent key gives "-1"; for example,
		// type 2 with no "hotel_end2" stored sends end as "-1".
		if(t==2){
			start = preferences.getString("hotel_start2", "-1");
			end= preferences.getString("hotel_end2", "-1");
		}else{
			start = preferences.getString("hotel_start", "-1");
			end= preferences.getString("hotel_end", "-1");
		}
		// 初始化加载动画
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Each request gets a fresh Api with its own callback, so each result reaches the callback
		// made for it.
		Api api = new Api(infoCallback);
		api.getHotelInfo(id);

		api = new Api(roomsCallback);
		api.getHotelRoom(id, start, end);

		api = new Api(picturesCallback);
		api.getHotelPictures(id);
	}


	public void setCertification(final ArrayList<Room> alRooms) {
		// Earlier rows are cleared first, so calling this again with a new list replaces the rows
		// instead of appending to them.
		roomContainer.removeAllViews();
		for (int i = 0; i < alRooms.size(); i++) {
			// A row view is inflated with no parent for every room, even for rooms skipped below,
			// and is only added once its fields are filled.
			View view = layoutInflater.inflate(R.layout.hotel_re_plan, null);
			// Only the first plan of each room is checked and shown; a room whose plans list is
			// empty, or whose first plan is not "有房", is skipped.
			if(!alRooms.get(i).plans.isEmpty() && "有房".equals(alRooms.get(i).plans.get(0).availableAmount)){
				TextView title=(TextView)view.findViewById(R.id.plan_lable);
				TextView planName=(TextView)view.findViewById(R.id.plan_name);
				TextView priceLab=(TextView)view.findViewById(R.id.plan_pri);
				TextView priceType=(TextView)view.findViewById(R.id.plan_pri_lab);
				Button btnBook=(Button)view.findViewById(R.id.btn_sub);
				
				title.setText(alRooms.get(i).title);
				planName.setText(alRooms.get(i).plans.get(0).planname);
				priceLab.setText(alRooms.get(i).plans.get(0).totalprice);
				priceType.setText(alRooms.get(i).plans.get(0).priceCode);
				// The listener gets the whole list plus index i rather than a single Room; for
				// example, with three rooms where the second has an empty plans list, two rows are
				// added and their buttons carry indexes 0 and 2.
				btnBook.setOnClickListener(new RoomBookClickListener(this,alRooms,i));
				roomContainer.addView(view); // 把子节点加载到父节点的入口方法
			}
			
		
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	    
	}

}
