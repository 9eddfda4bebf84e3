/*
 * Builds a home tab with two swipeable pages of shortcut cards, a three-page gallery, page dots, a
 * search box, city and sort controls, and a grid of restaurants. onCreate inflates the pages,
 * starts a five-second repeating timer through reload, and sets up the dots. It then calls
 * linkUiVar, bindListener and ensureUi in that order, registers a broadcast receiver and requests
 * the restaurant list. The list request reads the city id from the "user" preferences together
 * with the stored latitude, longitude, sortType and filterType, and hands the reply to
 * homeCallBack. Static accessors that take the instance let the separate listener, callback,
 * handler and receiver classes read and write its private state.
 */
package com.landarex.app.tab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CityType;
import com.landarex.app.type.MapPoint;
import com.landarex.app.type.adver;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.HomeGridItemAdapter;
import com.landarex.common.adapter.HomePagerCategoryAdapter;
import com.landarex.common.adapter.HomePagerGalleryAdapter;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.RestaurantListCallBack2;
import unnamed.OpenRestaurantListListener;
import unnamed.OpenTakeoutListListener;
import unnamed.OpenMallListener;
import unnamed.ComingSoonClickListener;
import unnamed.ComingSoonClickListener2;
import unnamed.ComingSoonClickListener3;
import unnamed.ComingSoonClickListener4;
import unnamed.OpenHotelSearchListener;
import unnamed.OpenTrainSearchListener;
import unnamed.OpenFlightSearchListener;
import unnamed.CityLocationCallBack;
import unnamed.ShakeClickListener;
import unnamed.OpenQrScannerListener;
import unnamed.UnderDevelopmentClickListener;
import unnamed.UnderDevelopmentClickListener2;
import unnamed.UnderDevelopmentClickListener3;
import unnamed.UnderDevelopmentClickListener4;
import unnamed.ReservationItemClickListener;
import unnamed.LocationReceiveListener;
import unnamed.HomeBroadcastReceiver2;
import unnamed.BannerPageChangeListener;
import unnamed.BannerHandler;
import unnamed.EmptyPageChangeListener;
import unnamed.BannerTimerTask;
import unnamed.SearchTextWatcher;
import unnamed.EmptyClickListener3;
import unnamed.HideViewClickListener2;
import unnamed.ConfirmCityClickListener;
import unnamed.OpenCitySelectListener;
import unnamed.OpenNearbyListener;

public class TabHome2ActivityBackofLikeMt extends FLActivity {

	private ViewPager topPager;
	private HomePagerCategoryAdapter topAdapter;
  
	private LinearLayout cityBar;
	/**
	 * One indicator per category page, taken from the children of dot_layout; a disabled dot marks
	 * the page now shown.
	 */
	private ImageView[] dotViews;
	private List<View> topViews = new ArrayList<View>();
	/**
	 * Index of the dot that is currently disabled; selectDot keeps it in step with dotViews.
	 */
	@SuppressWarnings("unused")
	private int dotIndex;
	/**
	 * Inflated in onCreate before linkUiVar runs, because linkUiVar looks up the shortcut cards
	 * inside these two pages.
	 */
	View page1View;
	View page2View;
	
	View page3View;
	View page4View;
	View page5View;
	
	private ViewPager galleryPager;
	private HomePagerGalleryAdapter galleryAdapter;
	private List<View> galleryViews = new ArrayList<View>();
	
	public ArrayList<x_restanrant$res> restaurantList = null;
	
	@SuppressWarnings("unused")
	private SharedPreferences userPrefs;
	
	private Button categoryButton;
	private Button sortButton;
	
	@SuppressWarnings("unused")
	private String latitude;
	@SuppressWarnings("unused")
	private String longitude;
	@SuppressWarnings("unused")
	private String cityName;
	@SuppressWarnings("unused")
	private int tabIndex;
    
	/**
	 * Static accessors like these take the activity explicitly so listener and callback classes
	 * can reach private fields; they do no checks of their own.
	 */
	public static LinearLayout getCityBar(TabHome2ActivityBackofLikeMt self){
		return self.cityBar;
	}

	/**
	 * The stored latitude and longitude are passed as they are to the next list request; until
	 * these setters are called both are null.
	 */
	public static void setLatitude(TabHome2ActivityBackofLikeMt self,String latitude){
		self.latitude=latitude;
	}
	public static String getLatitude(TabHome2ActivityBackofLikeMt self){
		return self.latitude;
	}
	
    public static void setLongitude(TabHome2ActivityBackofLikeMt self,String longitude){
    	self.longitude=longitude;
    }
	public static String getLongitude(TabHome2ActivityBackofLikeMt self){
		return self.longitude;
	}
	public static void setCityName(TabHome2ActivityBackofLikeMt self,String cityName){
		self.cityName=cityName;
	}
	public static void setTabIndex(TabHome2ActivityBackofLikeMt self,int tabIndex){
		self.tabIndex=tabIndex;
	}
	public static int getTabIndex(TabHome2ActivityBackofLikeMt self){
		return self.tabIndex;
	}
	
	public static SharedPreferences getUserPrefs(TabHome2ActivityBackofLikeMt self){
		return self.userPrefs;
	}
	
	public static ViewPager getGalleryPager(TabHome2ActivityBackofLikeMt self){
		return self.galleryPager;
	}
	public static List getGalleryViews(TabHome2ActivityBackofLikeMt self){
		return self.galleryViews;
	}
	
	public static HomeGridItemAdapter getGridAdapter(TabHome2ActivityBackofLikeMt self){
		return self.gridAdapter;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tab_home_v4);
		//组件列表
       LayoutInflater inflater = LayoutInflater.from(this);
       // Both category pages go into topViews in order, so page index 0 is page1View and index 1
       // is page2View; the dot array below is sized from this list.
       page1View=inflater.inflate(R.layout.tab_home_page1_v4l, null);
       topViews.add(page1View);
       page2View=inflater.inflate(R.layout.tab_home_page2_v4, null);
       topViews.add(page2View);
       
       
       topAdapter = new HomePagerCategoryAdapter(topViews,this);
       topPager= (ViewPager) findViewById(R.id.topPager);
       topPager.setAdapter(topAdapter);
       topPager.setOnPageChangeListener(new BannerPageChangeListener(this));
       
       
       
       LayoutInflater infl = LayoutInflater.from(this);
       // The three gallery pages are shown by galleryPager in the order they are added here.
       page3View=infl.inflate(R.layout.tab_home_gallery1_v4, null);
       galleryViews.add(page3View);
       page4View=infl.inflate(R.layout.tab_home_gallery22_v4, null);
       galleryViews.add(page4View);
       page5View=infl.inflate(R.layout.tab_home_gallery33_v4, null);
       galleryViews.add(page5View);

      
       galleryAdapter = new HomePagerGalleryAdapter(galleryViews,this);
       galleryPager = (ViewPager) findViewById(R.id.galleryPager);
       galleryPager.setAdapter(galleryAdapter);
	   
       // Starts the repeating timer; because t and task are still null at this point, exactly one
       // Timer is created.
       reload();
		
		galleryPager.setOnPageChangeListener(new EmptyPageChangeListener(this));

       LinearLayout linearLayout = (LinearLayout) findViewById(R.id.dot_layout);
       // dot_layout must have at least as many children as there are category pages; with two
       // pages, children 0 and 1 become dots, and all are enabled first.
       dotViews = new ImageView[topViews.size()];
       for (int i = 0; i < topViews.size(); i++) {
      	 dotViews[i] = (ImageView) linearLayout.getChildAt(i);
           dotViews[i].setEnabled(true);
       }
       // Page 0 is shown first, so its dot is disabled to mark it current.
       dotIndex = 0;
       dotViews[dotIndex].setEnabled(false);
		// linkUiVar must run before bindListener and ensureUi, since those use the views and
		// userPrefs it assigns; it also needs page1View and page2View inflated above.
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
        // The receiver listens for the three actions below and stays registered until onDestroy
        // unregisters it.
        cityReceiver= new HomeBroadcastReceiver2(this);  
        IntentFilter intentFilter = new IntentFilter();
         intentFilter.addAction("city.lat");
         intentFilter.addAction("to.setjoin");
 		 intentFilter.addAction("to.setback");
         registerReceiver(cityReceiver, intentFilter);
     	 // Runs after linkUiVar so userPrefs is already set when the request reads the city id.
     	 loadRestaurants();
       
	}
 
	
	
	ImageView locateIcon;
	LinearLayout shortcutBar;
	public TextView cityTextView;
    public TextView addressView;
    EditText searchEdit;
	private boolean	selectedIndexFlag = true;
	@Override
	public void linkUiVar(){
		this.cityTextView=(TextView) this.findViewById(R.id.city_bar_city);
        // Heights scale with the screen width against a base of 320 using integer math: for a
        // width of 720, 720*100/320 = 225, 720*170/320 = 382 (382.5 truncated) and 720*150/320 =
        // 337.
        int mWidth=getWidth();
        LinearLayout.LayoutParams pageParams1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mWidth*100/320);
        pageParams1.weight=1;
		
		RelativeLayout.LayoutParams pageParams2=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mWidth*170/320);
		pageParams1.weight=1;
		
		RelativeLayout.LayoutParams pageParams3=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mWidth*150/320);
		pageParams1.weight=1;
        
		RelativeLayout.LayoutParams pageParams4=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mWidth*150/320);
		pageParams1.weight=1;
		
        // Cards of the first category page; they are searched in page1View, not the activity
        // layout, because that page is inflated separately.
        this.cardRestaurant=(RelativeLayout)page1View.findViewById(R.id.card_restaurant);
        this.cardFood=(RelativeLayout)page1View.findViewById(R.id.card_food);
        this.cardTakeout=(RelativeLayout)page1View.findViewById(R.id.card_takeout);
        this.cardBooking=(RelativeLayout)page1View.findViewById(R.id.card_booking);
        this.cardCoupon=(RelativeLayout)page1View.findViewById(R.id.card_coupon);
        this.cardHotel=(RelativeLayout)page1View.findViewById(R.id.card_hotel);
        this.cardFoodCourt=(RelativeLayout)page1View.findViewById(R.id.card_food_court);
        this.cardSpa=(RelativeLayout)page1View.findViewById(R.id.card_spa);
        
        // Cards of the second category page, looked up in page2View.
        this.cardMovie=(RelativeLayout)page2View.findViewById(R.id.card_movie);
        this.cardTravel=(RelativeLayout)page2View.findViewById(R.id.card_travel);
        this.cardMassage=(RelativeLayout)page2View.findViewById(R.id.card_massage);
        this.cardKtv=(RelativeLayout)page2View.findViewById(R.id.card_ktv);
        this.cardHealth=(RelativeLayout)page2View.findViewById(R.id.card_health);
        this.cardFun=(RelativeLayout)page2View.findViewById(R.id.card_fun);
        this.cardHotelB=(RelativeLayout)page2View.findViewById(R.id.card_hotel_b);
        this.cardShop=(RelativeLayout)page2View.findViewById(R.id.card_shop);
		
		// userPrefs is assigned only here, so onResume and loadRestaurants depend on linkUiVar
		// having run in onCreate.
		this.userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        this.locateIcon=(ImageView)this.findViewById(R.id.location_btn);
        this.shortcutBar=(LinearLayout)this.findViewById(R.id.shortcut_bar);
        this.cityTextView=(TextView) this.findViewById(R.id.city_bar_city);
       
        
        this.categoryButton=(Button)this.findViewById(R.id.top_category_dropdown_button);
        this.sortButton=(Button)this.findViewById(R.id.top_sort_dropdown_button);
        this.cityBar=(LinearLayout)this.findViewById(R.id.city_bar);
		this.addressView = (TextView)this.findViewById(R.id.address_bar_city);
		this.searchEdit=(EditText)this.findViewById(R.id.home_search_text_box);	
		
		gridView = (GridView) findViewById(R.id.gridView1);
		
		
		// The grid adapter is created here and exposed to other classes through getGridAdapter.
		gridAdapter = new HomeGridItemAdapter(this);
		
		gridView.setAdapter(gridAdapter);
		
	  }

	RelativeLayout cardRestaurant;
	RelativeLayout cardFood;
	RelativeLayout cardHotel;
	
	RelativeLayout cardTakeout;
	RelativeLayout cardBooking;
	RelativeLayout cardCoupon;
	RelativeLayout cardFoodCourt;
	RelativeLayout cardSpa;
	RelativeLayout cardMovie;
	RelativeLayout cardTravel;
	RelativeLayout cardMassage;
	RelativeLayout cardKtv;
	RelativeLayout cardHealth;
	RelativeLayout cardFun;
	RelativeLayout cardHotelB;
	RelativeLayout cardShop;
	
	GridView gridView;
	private HomeGridItemAdapter gridAdapter;
	 
	@Override
	public void bindListener(){
		
		
	  this.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	  this.cityBar.setOnClickListener(new EmptyClickListener3(this));
	  this.categoryButton.setOnClickListener(new HideViewClickListener2(this));
	  this.sortButton.setOnClickListener(new ConfirmCityClickListener(this));
	  this.shortcutBar.setOnClickListener(new OpenCitySelectListener(this));
	  this.locateIcon.setOnClickListener(new OpenNearbyListener(this));

	  this.cardRestaurant.setOnClickListener(new OpenRestaurantListListener(this));
	  this.cardFood.setOnClickListener(new OpenTakeoutListListener(this));
	  this.cardTakeout.setOnClickListener(new OpenMallListener(this));
	  this.cardBooking.setOnClickListener(new ComingSoonClickListener(this));
	  this.cardCoupon.setOnClickListener(new ComingSoonClickListener2(this));
	  this.cardFoodCourt.setOnClickListener(new ComingSoonClickListener3(this));
	  this.cardSpa.setOnClickListener(new ComingSoonClickListener4(this));
      
      
      
      this.cardMovie.setOnClickListener(new OpenHotelSearchListener(this));
      this.cardTravel.setOnClickListener(new OpenTrainSearchListener(this));
      this.cardMassage.setOnClickListener(new OpenFlightSearchListener(this));
      this.cardHotel.setOnClickListener(new ShakeClickListener(this));
      this.cardKtv.setOnClickListener(new OpenQrScannerListener(this));
      this.cardFun.setOnClickListener(new UnderDevelopmentClickListener(this));
      this.cardHotelB.setOnClickListener(new UnderDevelopmentClickListener2(this));
      this.cardShop.setOnClickListener(new UnderDevelopmentClickListener3(this));
      this.cardHealth.setOnClickListener(new UnderDevelopmentClickListener4(this));
      
      
      gridView.setOnItemClickListener(new ReservationItemClickListener(this));
      
	}
	/**
	 * Only starts the location lookup through getloc; the reply goes to a LocationReceiveListener
	 * built with this activity.
	 */
	@Override
	public void ensureUi(){
		getloc();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press of a repeat sequence broadcasts "to.main.finish" to close the
		// main screen; Back keys are consumed and other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent().setAction("to.main.finish");

			getApplicationContext().sendBroadcast(intent);

			return true;
		} else {
		    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
		}
	}
public void getloc(){
    mApp.requestLocation(new LocationReceiveListener(this));
}
   	/**
   	 * Registered in onCreate and unregistered in onDestroy; it is null only before onCreate
   	 * registers it.
   	 */
   	BroadcastReceiver cityReceiver = null;
    
	/**
	 * 轮播
	 */
 Timer t = null; 
 /**
  * t and task are created and cancelled together, so either both are null or both are set; reload
  * and pause rely on that pairing.
  */
 TimerTask task = null;
 /**
  * Created once when the activity is constructed and kept for its whole lifetime.
  */
 public final Handler handler = new BannerHandler(this);  
 /**
  * Always stops any running timer first, then schedules a new BannerTimerTask to run 5000 ms after
  * the call and every 5000 ms after that. A cancelled java.util.Timer cannot take new tasks, which
  * is why a fresh Timer is built each time instead of reusing t.
  */
 public void reload(){
	 pause();
	 if(t==null&&task==null){
		 t = new Timer();
		 task = new BannerTimerTask(this);  
		  
		 t.schedule(task,5000,5000); 
	 }
	
 }
 /**
  * Cancels both the task and the timer and clears the fields so reload can start over; calling it
  * when nothing is running does nothing.
  */
 public void pause(){
	 if(t!=null&&task!=null){ 
		 task.cancel(); 
		 t.cancel(); 
		 task=null;
		 t=null;
	 }
 }
    
/**
 * Moves the current-page mark from dotIndex to newindwx. With two pages and dotIndex 0,
 * selectDot(self, 1) disables dot 1, enables dot 0 and sets dotIndex to 1. From the same start,
 * selectDot(self, 2) is out of range and selectDot(self, 0) is unchanged, so both return without
 * doing anything.
 */
public static void selectDot(TabHome2ActivityBackofLikeMt self,int newindwx) {
    if(newindwx<0||newindwx>self.topViews.size()-1||self.dotIndex==newindwx){
   	 return;
    }else{
   	 self.dotViews[newindwx].setEnabled(false);
   	 self.dotViews[self.dotIndex].setEnabled(true);
   	 self.dotIndex = newindwx;}
}
	

	@Override
    protected void onResume() {
       super.onResume();
       // Refreshes the city label from the "user" preferences each time the screen returns,
       // showing an empty string when no city name is stored, and then requests the list again.
       cityTextView.setText(userPrefs.getString("cityname", ""));
       loadRestaurants();
	}
	
	public CityType cityType;
	public adver madver;
	
	
	/**
	 * Lets other classes reload the list, for example after changing sortType or filterType, which
	 * the request reads at the moment it is made.
	 */
	public static void refreshRestaurants(TabHome2ActivityBackofLikeMt mInstance) {
         mInstance.loadRestaurants();
	}
	
	/**
	 * sortType and filterType are public so other classes can set them before calling
	 * refreshRestaurants; both start at 0.
	 */
	public int sortType = 0;
	public int filterType = 0;
	public int pageSize = 7;
	private void loadRestaurants() {
		// The city id falls back to 0 when the preference is missing, and latitude and longitude
		// are null until set through the static setters. The reply is delivered to homeCallBack
		// rather than returned.
		new Api(homeCallBack,mApp).x_res_list(4,1,userPrefs.getInt("cityid", 0),latitude,longitude,sortType,filterType,9);
	}
	
	int selectedIndex =-1;
	ArrayList<MapPoint> nearbyPoints = new ArrayList<MapPoint>();
	ArrayList<MapPoint> searchPoints = new ArrayList<MapPoint>();

	@Override
    protected void onDestroy() {
        super.onDestroy();
        pause();
        unregisterReceiver(cityReceiver);
    }
	
	/**
	 * Field initializers run before onCreate, so homeCallBack already exists when loadRestaurants
	 * first uses it.
	 */
	CallBack homeCallBack = new RestaurantListCallBack2(this);
	
	public CallBack cityCallBack= new CityLocationCallBack(this);
}
