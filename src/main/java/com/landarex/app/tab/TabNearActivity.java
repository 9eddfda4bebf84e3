/*
 * Builds a "nearby" listing screen: onCreate finds the views, hands each clickable view a listener
 * object that receives this activity, reads the saved city id, starts a location request under a
 * loading layout, and registers a receiver for the "city.lat", "to.setjoin" and "to.setback"
 * broadcasts. The listener and receiver classes reach the private views and state through the
 * static accessor pairs, each of which takes the activity as its first argument. Three filter
 * panels are shown and hidden by outside code, which tracks them in the open flags; onResume and
 * the back key hide all three, clear the flags and restore the tab styles. The three grid builders
 * lay out items three per row, and the date helpers put today and the following day into the date
 * fields and the "user" preferences.
 */
package com.landarex.app.tab;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.HotelList;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.AreaType;
import com.landarex.app.type.Food;
import com.landarex.app.type.MapPoint;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.NearJoinCalendarListener;
import unnamed.NearFilterHideFirstListener;
import unnamed.NearFilterHideSecondListener;
import unnamed.NearFilterHideThirdListener;
import unnamed.NearSelectCityListener;
import unnamed.NearLocationListener;
import unnamed.NearCategoryFirstListener;
import unnamed.NearCategorySecondListener;
import unnamed.NearCategoryThirdListener;
import unnamed.NearDistanceFirstListener;
import unnamed.NearDistanceSecondListener;
import unnamed.NearBackCalendarListener;
import unnamed.NearDistanceThirdListener;
import unnamed.NearAreaFirstListener;
import unnamed.NearAreaSecondListener;
import unnamed.NearAreaThirdListener;
import unnamed.NearActionReceiver;
import unnamed.NearCloseListener;
import unnamed.NearMapListener;
import unnamed.NearHotelTabListener;
import unnamed.NearTabThirdListener;
import unnamed.NearAreaToggleListener;
import unnamed.NearCategoryToggleListener;
import unnamed.TabNearClickListener;

@SuppressLint("ResourceAsColor")
public class TabNearActivity extends FLActivity{

	private PullToRefreshListView pullListView1;
	private PullToRefreshListView pullListView2;
	private LinearLayout foodContainer1;
	private LinearLayout foodContainer2;
	private LinearLayout nearLayout;
	private LinearLayout listLayout;
	private TextView titleText;
	private TextView priceText;
	private TextView scoreText;
	private TextView countText;
	private ImageButton locateButton;
	private ImageButton backButton;
	private ImageView arrowImage1;
	private ImageView arrowImage2;
	private ImageView arrowImage3;
	/**
	 * Taken from the "showback" intent extra in linkUiVar: 0 hides the back button and makes a
	 * back-key exit broadcast "to.main.finish", 1 shows the button; any other value leaves the
	 * layout's own visibility.
	 */
	private int showBackFlag=0;
	private Button tabButton1;
	private Button tabButton2;
	private Button tabButton3;
	private LinearLayout filterLayout;
	private LinearLayout filterTypeLayout;
	private LinearLayout filterSortLayout;
	private LinearLayout filterDistanceLayout;
	private LinearLayout areaLayout;
	private LinearLayout typeLayout;
	private LinearLayout areaContainer;
	private LinearLayout sortLayout;
	private LinearLayout rowLayout1;
	private LinearLayout rowLayout2;
	private LinearLayout rowLayout3;
	private LinearLayout rowLayout4;
	/**
	 * True while outside code reports a filter panel as shown; the back key then closes the panels
	 * instead of finishing the activity.
	 */
	private boolean layerOpen=false; 
	/**
	 * Per-panel flags set from outside; they are always cleared together with layerOpen in
	 * onResume and on a back press that closes panels.
	 */
	private boolean typeOpen=false; 
	private boolean sortOpen=false; 
	private boolean distanceOpen=false; 
	private X_restaurant_list restaurantlist;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;
	private TextView startDateText;
	private TextView endDateText;
	/**
	 * Stored and returned only through the static setters and getters; nothing in this class reads
	 * these two values.
	 */
	private String regionName;
	private String keyword;
	private HotelList hotellist;
	/**
	 * The private "user" preferences file, assigned at the start of linkUiVar; it holds "cityid"
	 * and the two hotel dates.
	 */
	private SharedPreferences prefs;
	/**
	 * Rebuilt with seven distance choices on every setCertification3 call; null until that first
	 * call.
	 */
	public ArrayList<AreaType> areatypes;
	public int cityid;
	/**
	 * Passed together with distancelevel to restaurantlist.refresh in getnew; they are public so
	 * that other classes can change them before a refresh.
	 */
	public int sorttype=0,categorytype=0;
	public int distancelevel=7;
	private LayoutInflater inflater;
	/**
	 * Created and registered in onCreate and unregistered in onDestroy, so those two steps must
	 * stay paired.
	 */
	BroadcastReceiver receiver=null;
	/**
	 * Starts true and can only be cleared, through clearFirstLoad; outside code reads it with
	 * isFirstLoad.
	 */
	private boolean isFirstLoading = true;
	public ArrayList<MapPoint> mapPoints=new ArrayList<MapPoint>();
	public ArrayList<MapPoint> mapPointsExtraInfo=new ArrayList<MapPoint>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_tab_msg);  
	
        // All three grid builders inflate their rows with this inflater, so it has to be set
        // before any of them runs.
        inflater = (LayoutInflater) this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		// The order matters: linkUiVar assigns the views and prefs that bindListener and ensureUi
		// dereference, so moving either call earlier gives a NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
        //接收其他Activity发来的广播，处理相应的action
		receiver = new NearActionReceiver(this);
		IntentFilter mFilter=new IntentFilter();  
          
        mFilter.addAction("city.lat");
        mFilter.addAction("to.setjoin");
        mFilter.addAction("to.setback");
		// 注册一个来自于您程序的自定义广播  
		this.registerReceiver(receiver, mFilter);
	}
	/**
	 * Static accessors give the outside listener classes access to private fields; each reads or
	 * writes the field of the instance it is passed.
	 */
	public static Button getTabButton1(TabNearActivity tabnear){
		return tabnear.tabButton1;
	}
	public static Button getTabButton2(TabNearActivity tabnear){
		return tabnear.tabButton2;
	}
	public static Button getTabButton3(TabNearActivity tabnear){
		return tabnear.tabButton3;
	}
	
	/**
	 * Starts at 1; outside code reads and changes it only through the two static methods below.
	 */
	private int pageIndex=1;
	public static int getPageIndex(TabNearActivity tabnear){

		return tabnear.pageIndex;

	}

	public static void setPageIndex(TabNearActivity tabnear,int pageindex){

		tabnear.pageIndex=pageindex;

	}
	public static LinearLayout getFilterLayout(TabNearActivity tabnear){
		return tabnear.filterLayout;
	}
	public static LinearLayout getFilterTypeLayout(TabNearActivity tabnear){
		return tabnear.filterTypeLayout;
	}
	public static LinearLayout getFilterSortLayout(TabNearActivity tabnear){
		return tabnear.filterSortLayout;
	}
	public static LinearLayout getFilterDistanceLayout(TabNearActivity tabnear){
		return tabnear.filterDistanceLayout;
	}
	public static LinearLayout getAreaLayout(TabNearActivity tabnear){
		return tabnear.areaLayout;
	}
	public static LinearLayout getTypeLayout(TabNearActivity tabnear){
		return tabnear.typeLayout;
	}
	public static LinearLayout getSortLayout(TabNearActivity tabnear){
		return tabnear.sortLayout;
	}
	public static void setLayerOpen(TabNearActivity tabnear,boolean layeropen){
		tabnear.layerOpen=layeropen;
	}
	public static boolean isDistanceOpen(TabNearActivity tabnear){
		return tabnear.distanceOpen;
	}
	public static void setTypeOpen(TabNearActivity tabnear,boolean typeopen){
		tabnear.typeOpen=typeopen;
	}
	public static void setSortOpen(TabNearActivity tabnear,boolean sortopen){
		tabnear.sortOpen=sortopen;
	}
	public static void setDistanceOpen(TabNearActivity tabnear,boolean distanceopen){
		tabnear.distanceOpen=distanceopen;
	}
	public static boolean isTypeOpen(TabNearActivity tabnear){
		return tabnear.typeOpen;
	}
	public static boolean isSortOpen(TabNearActivity tabnear){
		return tabnear.sortOpen;
	}
	public static TextView getPriceText(TabNearActivity tabnear){
		return tabnear.priceText;
	}
	public static TextView getScoreText(TabNearActivity tabnear){
		return tabnear.scoreText;
	}
	public static TextView getCountText(TabNearActivity tabnear){
		return tabnear.countText;
	}
	public static TextView getTitleText(TabNearActivity tabnear){
		return tabnear.titleText;
	}
	public static SharedPreferences getPrefs(TabNearActivity tabnear){
		return tabnear.prefs;
	}
	public static PullToRefreshListView getPullListView1(TabNearActivity tabhotel){
		return tabhotel.pullListView1;
	}
	public static PullToRefreshListView getPullListView2(TabNearActivity tabhotel){
		return tabhotel.pullListView2;
	}
	public static void setHotelList(TabNearActivity tabnear,HotelList hotellist){
		
		tabnear.hotellist=hotellist;

	}
	public static LinearLayout getNearLayout(TabNearActivity tabnear){
		return tabnear.nearLayout;
	}
	public static LinearLayout getListLayout(TabNearActivity tabnear){
		return tabnear.listLayout;
	}
	public static void  setKeyword(TabNearActivity tabnear,String key){
		
		tabnear.keyword=key;

	}
	public static String getKeyword(TabNearActivity tabnear){
		return tabnear.keyword;
	}
	public static void  setRegionName(TabNearActivity tabnear,String region){
		
		tabnear.regionName=region;

	}
	public static String getRegionName(TabNearActivity tabnear){
		return tabnear.regionName;
	}
	public static boolean isFirstLoad(TabNearActivity tabnear){
		return tabnear.isFirstLoading;
	}
	public static void clearFirstLoad(TabNearActivity tabnear){
		tabnear.isFirstLoading=false;
	}
	public static X_restaurant_list getRestaurantList(TabNearActivity tabnear){
		return tabnear.restaurantlist;
		
	}
	public static void setRestaurantList(TabNearActivity tabnear,X_restaurant_list restaurantlist){
		
		tabnear.restaurantlist=restaurantlist;

	}
	public static TextView getStartDateText(TabNearActivity activity) {
		return activity.startDateText;
	}
	public static TextView getEndDateText(TabNearActivity activity) {
		return activity.endDateText;
	}
	public static ImageView getArrowImage1(TabNearActivity tabnear) {
		return tabnear.arrowImage1;
	}
	public static ImageView getArrowImage2(TabNearActivity tabnear) {
		return tabnear.arrowImage2;
	}
	public static ImageView getArrowImage3(TabNearActivity tabnear) {
		return tabnear.arrowImage3;
	}
	@Override
	public void linkUiVar() {
	 // Assigned first because the putString below and getSpecifiedDayAfter both write to prefs.
	 prefs = getSharedPreferences("user",Context.MODE_PRIVATE);
		
		startDateLayout=(LinearLayout)findViewById(R.id.hotel_start_layout2);
		endDateLayout=(LinearLayout)findViewById(R.id.hotel_end_layout2);
		startDateText=(TextView)findViewById(R.id.hotel_start_text2);
		endDateText=(TextView)findViewById(R.id.hotel_end_text2);
		
		// getDay parses this string with a "yyyy-MM-dd" pattern and returns "-1" if it cannot, so
		// the weekday suffix depends on this format.
		String startDate=TimeUtil.formatDayTime(new Date().getTime());
		String startDay=getDay(startDate);
		startDateText.setText(startDate +" "+startDay);
		
		prefs.edit().putString("hotel_start2", startDate).commit();
		// Fills endDateText and saves "hotel_end2", so it has to run after endDateText and prefs
		// are assigned above.
		getSpecifiedDayAfter(startDate);
		startDateLayout.setOnClickListener(new NearJoinCalendarListener(this));
		
		endDateLayout.setOnClickListener(new NearBackCalendarListener(this));

		tabButton1 = (Button)findViewById(R.id.near_tab1);	
		tabButton2 = (Button)findViewById(R.id.near_tab2);
		tabButton3=(Button)findViewById(R.id.near_tab3);
		
		filterTypeLayout = (LinearLayout)findViewById(R.id.head_type_layout);
		filterSortLayout = (LinearLayout)findViewById(R.id.head_sort_layout);
		filterDistanceLayout = (LinearLayout)findViewById(R.id.head_distance_layout);

		areaLayout = (LinearLayout)findViewById(R.id.lo_layer_area);
		typeLayout = (LinearLayout)findViewById(R.id.lo_layer_type);
		sortLayout = (LinearLayout)findViewById(R.id.lo_layer_distance);
		rowLayout1 = (LinearLayout)findViewById(R.id.area_column3);
		rowLayout2 = (LinearLayout)findViewById(R.id.area_column2);
		rowLayout3 = (LinearLayout)findViewById(R.id.area_column1);
		rowLayout4=(LinearLayout)findViewById(R.id.lo_layer_area_city);
		
		filterLayout=(LinearLayout)findViewById(R.id.head);
		
		foodContainer1 = (LinearLayout)findViewById(R.id.foodpanel);
		foodContainer2 = (LinearLayout)findViewById(R.id.foodpanel2);

		titleText=(TextView)findViewById(R.id.near_title);
		
		areaContainer = (LinearLayout)findViewById(R.id.areapanel);
		
		priceText=(TextView)findViewById(R.id.price_text);
		scoreText=(TextView)findViewById(R.id.score_text);
		countText=(TextView)findViewById(R.id.count_text);
		
		pullListView1 = (PullToRefreshListView)findViewById(R.id.pullListView);
		pullListView2 = (PullToRefreshListView)findViewById(R.id.pullListView2);
	
		nearLayout=(LinearLayout)findViewById(R.id.near_map);
		listLayout=(LinearLayout)findViewById(R.id.near_list);
		
		locateButton = (ImageButton)findViewById(R.id.near_find);	
		backButton = (ImageButton)findViewById(R.id.head_back);	
		
		arrowImage1=(ImageView)findViewById(R.id.price_arrow);
		arrowImage2=(ImageView)findViewById(R.id.score_arrow);
		arrowImage3=(ImageView)findViewById(R.id.count_arrow);
		// A missing extra defaults to 0, which hides the back button.
		showBackFlag=getIntent().getIntExtra("showback", 0);
		switch(showBackFlag){
		case 0:
			backButton.setVisibility(View.GONE);
			break;
		case 1:
			backButton.setVisibility(View.VISIBLE);
			break;
		}
	}
	@Override
	public void bindListener() {
		
		// Every listener is built with this activity so that it can reach the state it needs
		// through the static accessors.
		backButton.setOnClickListener(new NearCloseListener(this));

		locateButton.setOnClickListener(new NearMapListener(this));
	
				// tabButton1 gets no click listener here; only the second and third tabs do.
				tabButton2.setOnClickListener(new NearHotelTabListener(this));

				tabButton3.setOnClickListener(new NearTabThirdListener(this));
				filterTypeLayout.setOnClickListener(new  NearAreaToggleListener(this));
				filterSortLayout.setOnClickListener(new NearCategoryToggleListener(this));	 
				filterDistanceLayout.setOnClickListener(new TabNearClickListener(this));
				

				// These three views are bound again to the IDs area_column3, area_column2 and
				// area_column1, in that order, so the First listener sits on the third column.
				rowLayout1.setOnClickListener(new NearFilterHideFirstListener(this));

				rowLayout2.setOnClickListener(new NearFilterHideSecondListener(this));

				rowLayout3.setOnClickListener(new NearFilterHideThirdListener(this));
				
				rowLayout4.setOnClickListener(new NearSelectCityListener(this));
				
	}
	/**
	 * 读取城市id并开始定位
	 */
	@Override
	public void ensureUi() {
		
		 //定位城市
        cityid = prefs.getInt("cityid", 0);
        // A missing "cityid" gives 0; the location request below runs whatever the value.
        getloc();
	}
	/***
	 * 获取定位信息
	 */
	public void getloc(){
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// The loading layout shown above stays up until NearLocationListener deals with the
		// location result.
		mApp.requestLocation(new NearLocationListener(this));
	}
	@Override
	protected void onResume() {
		super.onResume();
		// When the screen comes back, every panel is hidden and every flag is cleared, so no panel
		// is left open from before.
		areaLayout.setVisibility(View.GONE);
		typeLayout.setVisibility(View.GONE);
		sortLayout.setVisibility(View.GONE);
		
		layerOpen=false;
		typeOpen=false;
		sortOpen=false;
		distanceOpen=false;
		
		resetTabStyle();

	}
	/*
	 * 判断是否有拥有层次可以掩藏 如果有掩藏层次，无退出
	 */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first key-down event does anything; auto-repeats of a held back key are ignored
		// but still consumed below.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			
			// A back press with panels open only closes them, the same way onResume does, and the
			// activity stays.
			if(layerOpen){
				
				
				
				areaLayout.setVisibility(View.GONE);
				typeLayout.setVisibility(View.GONE);
				sortLayout.setVisibility(View.GONE);
				layerOpen=false;
				typeOpen=false;
				sortOpen=false;
				distanceOpen=false;
				
				resetTabStyle();
				
			}else{
				mActivity.finish();
				//通知主界面关闭
				if(showBackFlag == 0){
					Intent intent = new Intent().setAction("to.main.finish");
					getApplicationContext().sendBroadcast(intent);
				}
			}

			
			
			
		}

		// Back is always consumed here; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}
	/**
	 * 加载类型的九宫格
	 */
	public void setCertification(ArrayList<Food> foods) {
		//现在进入---开始制造九宫格 1
		foodContainer1.removeAllViews();
	  //获取行数	
	  int srows=TabNearActivity.this.getline(foods.size());
	  for(int i=0;i<srows;i++){
		  View view=inflater.inflate(R.layout.list_item_food, null);
			//获取每个户形的layout
			LinearLayout scolumn1=(LinearLayout)view.findViewById(R.id.area_column1);
			LinearLayout scolumn2=(LinearLayout)view.findViewById(R.id.area_column2);
			LinearLayout scolumn3=(LinearLayout)view.findViewById(R.id.area_column3);
			//获取三个textview
			TextView stext1=(TextView)view.findViewById(R.id.area_column1_text);
			TextView stext2=(TextView)view.findViewById(R.id.area_column2_text);
			TextView stext3=(TextView)view.findViewById(R.id.area_column3_text);
			
			
			stext1.setText(foods.get(i*3).getName());
			
			// Fills the short last row: with 7 items, row 2 has index 6 only, since 7 > 6, so
			// columns 2 and 3 are blanked, turned white and disabled; with 8 items, 7 > 7 is false
			// and 8 > 7 is true, so only column 3 is blanked.
			if(i*3+1>foods.size()-1){
				stext2.setText("");
				stext3.setText("");
				scolumn2.setBackgroundResource(R.color.white);
				scolumn3.setBackgroundResource(R.color.white);
				scolumn2.setEnabled(false);
				scolumn3.setEnabled(false);
				
			}else if(i*3+2>foods.size()-1){
				stext2.setText(foods.get(i*3+1).getName());
				stext3.setText("");
				scolumn3.setBackgroundResource(R.color.white);
				scolumn3.setEnabled(false);
			}else{
				stext2.setText(foods.get(i*3+1).getName());
				stext3.setText(foods.get(i*3+2).getName());
			}
			
			
			// Each listener gets the whole list and the row index i, not an item index; which
			// column was tapped follows from the listener class.
			scolumn1.setOnClickListener(new NearCategoryFirstListener(this,foods, i));
			scolumn2.setOnClickListener(new NearCategorySecondListener(this,foods, i));
			scolumn3.setOnClickListener(new NearCategoryThirdListener(this,foods, i));
			
			foodContainer1.addView(view);
	  }
	}
	/**
	 * 加载距离的九宫格
	 */
	public void setCertification2(ArrayList<Food> foods) {
		//现在进入---开始制造九宫格 2
		foodContainer2.removeAllViews();
	  //获取行数	
	  int srows=TabNearActivity.this.getline(foods.size());
	  for(int i=0;i<srows;i++){
		  View view=inflater.inflate(R.layout.list_item_food, null);
			//获取每个户形的layout
			LinearLayout scolumn1=(LinearLayout)view.findViewById(R.id.area_column1);
			LinearLayout scolumn2=(LinearLayout)view.findViewById(R.id.area_column2);
			LinearLayout scolumn3=(LinearLayout)view.findViewById(R.id.area_column3);
			//获取三个textview
			TextView stext1=(TextView)view.findViewById(R.id.area_column1_text);
			TextView stext2=(TextView)view.findViewById(R.id.area_column2_text);
			TextView stext3=(TextView)view.findViewById(R.id.area_column3_text);
			
			
			stext1.setText(foods.get(i*3).getName());
			
			// The same short-row rule as in setCertification: the second and third cells are
			// blanked, turned white and disabled when their index i*3+1 or i*3+2 is past the end
			// of foods.
			if(i*3+1>foods.size()-1){
				stext2.setText("");
				stext3.setText("");
				scolumn2.setBackgroundResource(R.color.white);
				scolumn3.setBackgroundResource(R.color.white);
				scolumn2.setEnabled(false);
				scolumn3.setEnabled(false);
				
			}else if(i*3+2>foods.size()-1){
				stext2.setText(foods.get(i*3+1).getName());
				stext3.setText("");
				scolumn3.setBackgroundResource(R.color.white);
				scolumn3.setEnabled(false);
			}else{
				stext2.setText(foods.get(i*3+1).getName());
				stext3.setText(foods.get(i*3+2).getName());
			}
			
			
			// Like the category grid, each cell's listener gets the list and the row index only.
			scolumn1.setOnClickListener(new NearDistanceFirstListener(this,foods, i));
			scolumn2.setOnClickListener(new NearDistanceSecondListener(this,foods, i));
			scolumn3.setOnClickListener(new NearDistanceThirdListener(this,foods, i));
			
			foodContainer2.addView(view);
	  }
	}
	/**
	 * 加载外围商圈的九宫格
	 */
	 public void setCertification3(String uuid) {
		//现在进入---开始制造外围 3
			areaContainer.removeAllViews();
		//初始化赋值
			areatypes=null;
			// The list is rebuilt on every call, so older AreaType objects are not reused; the
			// numbers are distances in meters and 0 is labelled as the whole city.
			areatypes=new ArrayList<AreaType>();
			areatypes.add(new AreaType(0,"全城"));
			areatypes.add(new AreaType(500,"500米"));
			areatypes.add(new AreaType(1000,"1千米"));
			areatypes.add(new AreaType(2000,"2千米"));
			areatypes.add(new AreaType(5000,"5千米"));
			areatypes.add(new AreaType(10000,"10千米"));
			areatypes.add(new AreaType(20000,"20千米"));
		  //获取行数	
		  int srows=TabNearActivity.this.getline(areatypes.size());
		  for(int i=0;i<srows;i++){
			  View view=inflater.inflate(R.layout.list_item_food, null);
				//获取每个户形的layout
				LinearLayout scolumn1=(LinearLayout)view.findViewById(R.id.area_column1);
				LinearLayout scolumn2=(LinearLayout)view.findViewById(R.id.area_column2);
				LinearLayout scolumn3=(LinearLayout)view.findViewById(R.id.area_column3);
				//获取三个textview
				TextView stext1=(TextView)view.findViewById(R.id.area_column1_text);
				TextView stext2=(TextView)view.findViewById(R.id.area_column2_text);
				TextView stext3=(TextView)view.findViewById(R.id.area_column3_text);
				
				
				stext1.setText(areatypes.get(i*3).name);
				
				if(i*3+1>areatypes.size()-1){
					stext2.setText("");
					stext3.setText("");
					scolumn2.setBackgroundResource(R.color.white);
					scolumn3.setBackgroundResource(R.color.white);
					scolumn2.setEnabled(false);
					scolumn3.setEnabled(false);
					
				}else if(i*3+2>areatypes.size()-1){
					stext2.setText(areatypes.get(i*3+1).name);
					stext3.setText("");
					
					scolumn3.setBackgroundResource(R.color.white);
					scolumn3.setEnabled(false);
				}else{
					stext2.setText(areatypes.get(i*3+1).name);
					stext3.setText(areatypes.get(i*3+2).name);
				}
				
				// These listeners get only the row index, not the list.
				scolumn1.setOnClickListener(new NearAreaFirstListener(this,i));
				scolumn2.setOnClickListener(new NearAreaSecondListener(this,i));
				scolumn3.setOnClickListener(new NearAreaThirdListener(this,i));

				areaContainer.addView(view);
		  }
		}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 销毁receiver  
		   this.unregisterReceiver(receiver);
		
	}
	public void getnew() {
		
		// restaurantlist is null until outside code calls setRestaurantList, so getnew must not
		// run before that.
		restaurantlist.refresh(cityid,sorttype,categorytype,distancelevel,5);
	}  
	/***
	 * 计算日期的星期 yyyy-MM-dd 格式
	 */
	public static String getDay(String spectime) {
		SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");

		try {
			Date date = sdformat.parse(spectime);
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, so 2 maps to Monday and 1
			// to Sunday.
			if (c.get(Calendar.DAY_OF_WEEK) == 2) {
				return "周一";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 3) {
				return "周二";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 4) {
				return "周三";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 5) {
				return "周四";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 6) {
				return "周五";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 7) {
				return "周六";
			} else if (c.get(Calendar.DAY_OF_WEEK) == 1) {
				return "周日";
			}

		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		// Reached only when the parse fails, so callers get the text "-1" as the weekday suffix.
		return "-1";
	}

	/**
	 * 获取指定日期的后一天，显示为离店日期并保存
	 */
	public void getSpecifiedDayAfter(String spectime) {
		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
			date = simpleDateFormat.parse(spectime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		// The default lenient Calendar normalizes an overflowing day: on the 31st, day + 1 = 32
		// becomes the first of the next month, and the year also rolls over at year end.
		c.set(Calendar.DATE, day + 1);

		// The next day is written back in the same "yyyy-MM-dd" form used for the start date, and
		// the same string goes to the screen and to "hotel_end2".
		String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
		endDateText.setText(dayAfter+" "+getDay(dayAfter));
		prefs.edit().putString("hotel_end2", dayAfter).commit();
	}
	/**
	 * Static wrapper that lets outside listener classes call the private resetTabStyle.
	 */
	public static void resetTabStyleFor(TabNearActivity tabnear){
		tabnear.resetTabStyle();
	}
    /**
     * Puts all three sort arrows back to the small arrow drawable and all three sort labels back
     * to gray #666666, which is the look used whenever every panel is closed.
     */
    private void resetTabStyle(){
    	arrowImage1.setBackgroundResource(R.drawable.widget_smallarrow);
		arrowImage2.setBackgroundResource(R.drawable.widget_smallarrow);
		arrowImage3.setBackgroundResource(R.drawable.widget_smallarrow);
		
		priceText.setTextColor(Color.parseColor("#666666"));
		scoreText.setTextColor(Color.parseColor("#666666"));
		countText.setTextColor(Color.parseColor("#666666"));
   }
}
