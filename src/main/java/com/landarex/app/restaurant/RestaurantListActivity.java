/*
 * Runs a restaurant list screen whose three filter tabs open drop-down panels above a
 * pull-to-refresh list filled through an X_restaurant_list. onCreate links the views, binds the
 * listeners, reads the saved city id, shows a loading layout while requesting a location, and
 * registers a receiver for the "city.lat" and "res.total" broadcasts, which onDestroy unregisters.
 * The setCertification methods build three-cell option rows from food lists or from a JSON area
 * list. getnew reloads the list with the current cityId, areaId, sortId and typeId. The open
 * flags, panel visibility and tab styles are reset together on resume and whenever back closes a
 * panel.
 */
package com.landarex.app.restaurant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.AreaType;
import com.landarex.app.type.Food;
import com.landarex.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.RestaurantListBackListener;
import unnamed.RestaurantLocationReceiver;
import unnamed.FoodFirstClickListener;
import unnamed.FoodSecondClickListener;
import unnamed.FoodThirdClickListener;
import unnamed.SortFirstClickListener;
import unnamed.SortSecondClickListener;
import unnamed.SortThirdClickListener;
import unnamed.AreaListTypeToken;
import unnamed.AreaFirstClickListener;
import unnamed.AreaSecondClickListener;
import unnamed.RestaurantSearchOpenListener;
import unnamed.AreaThirdClickListener;
import unnamed.RestaurantListReceiver;
import unnamed.AreaTabToggleListener;
import unnamed.FoodTabToggleListener;
import unnamed.TypeTabToggleListener;
import unnamed.FilterResetListener;
import unnamed.RestaurantListHideListener;
import unnamed.RestaurantListDismissListener;
import unnamed.RestaurantListCityListener;

public class RestaurantListActivity extends FLActivity {
	/**
	 * Set in linkUiVar from the recommend_good_list_top_title view; in this class only its static
	 * getter reads it.
	 */
	private TextView headerLabel;
    private LayoutInflater inflater;

	private TextView	titleLabel; // title标题栏
	private TextView	tabLabelOne; // 第一个tab栏目名称
	private TextView	tabLabelTwo; // 第二个tab栏目名称
	private TextView	tabLabelThree; // 第三个tab栏目名称
	private ImageView	tabIconOne; // 第一个tab的小图标
	private ImageView	tabIconTwo; // 第二个tab的小图标
	private ImageView	tabIconThree; // 第三个tab的小图标
	private LinearLayout		cityPanel; // 所在城市
	private LinearLayout		typePanel; // 类型
	private LinearLayout		sortPanel; // 排序
	private LinearLayout		distancePanel; // 距离
	private LinearLayout		areaPanel; // 区域
	private LinearLayout		pricePanel; // 价格
	private ImageButton searchButton; // 搜索按钮
	
	private LinearLayout pricePanelTwo;
	private LinearLayout nearbyPanel; // 附近
	private LinearLayout recommendPanel;
	private LinearLayout historyPanel;
	
	private LinearLayout nearbyContainer; // 附近
	private LinearLayout recommendContainer;
	
	private LinearLayout areaContainer;
	
	/**
	 * The four open flags are always cleared together, in onResume and in onKeyDown. Only
	 * filterOpen decides whether back closes the panels or finishes the screen.
	 */
	private boolean filterOpen = false;
	private boolean cityOpen = false;
	private boolean areaOpen = false;
	private boolean sortOpen = false;
	
	/**
	 * Loaded from the "cityid" preference in ensureUi, or 0 when that key is absent. It is the
	 * first argument of the list refresh in getnew.
	 */
	public int 		cityId;
	private String  cityName;
	private String  areaName;
	/**
	 * The default 0 equals the id of the "全城" entry that setCertification3 always places at index
	 * 0 of areaList.
	 */
	public int 		areaId = 0;
	public int 		sortId = 0;
	/**
	 * Starts at 7 and goes unchanged to the refresh in getnew until it is reassigned, since the
	 * field is public.
	 */
	public int 		typeId = 7;
	
	private SharedPreferences		userPrefs;
	/**
	 * Set only through setRestaurantList. getnew calls refresh on it, so it must be assigned
	 * before getnew runs, or that call throws a NullPointerException.
	 */
	private X_restaurant_list restaurantList;

	public PullToRefreshListView 
	                       listView;
	/**
	 * Rebuilt on each setCertification3 call. The area cell listeners receive only a row index, so
	 * they see this field as it stands when a cell is tapped.
	 */
	public ArrayList<AreaType> areaList;
	/**
	 * Created and registered in onCreate and unregistered in onDestroy; both calls use this same
	 * reference.
	 */
	BroadcastReceiver		 cityReceiver = null;
	
	/**
	 * Each static accessor below reads or writes one private field of the given instance with no
	 * checks, so code outside this class that holds the activity can reach its views, flags, names
	 * and list.
	 */
	public static LinearLayout getCityPanel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.cityPanel;
	}

	public static LinearLayout getTypePanel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.typePanel;
	}

	public static LinearLayout getSortPanel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.sortPanel;
	}

	public static LinearLayout getDistancePanel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.distancePanel;
	}

	public static LinearLayout getAreaPanel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.areaPanel;
	}

	public static LinearLayout getPricePanel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.pricePanel;
	}

	public static void setFilterOpen(RestaurantListActivity restaurantListActivity,
			boolean b) {
		restaurantListActivity.filterOpen = b;
	}


	public static void setCityOpen(RestaurantListActivity restaurantListActivity,
			boolean b) {
		restaurantListActivity.cityOpen = b;
	}

	public static boolean isCityOpen(RestaurantListActivity instance) {
		return instance.cityOpen;
	}

	public static void setAreaOpen(RestaurantListActivity restaurantListActivity,
			boolean b) {
		restaurantListActivity.areaOpen  = b;
	}

	public static void setSortOpen(RestaurantListActivity restaurantListActivity,
			boolean b) {
		restaurantListActivity.sortOpen  = b;
	}

	public static boolean isAreaOpen(RestaurantListActivity instance) {
		return instance.areaOpen;
	}
	
	public static boolean isSortOpen(RestaurantListActivity instance) {
		return instance.sortOpen;
	}

	public static TextView getTabLabelOne(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.tabLabelOne;
	}

	public static TextView getTabLabelTwo(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.tabLabelTwo;
	}

	public static TextView getTabLabelThree(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.tabLabelThree;
	}

	public static TextView getHeaderLabel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.headerLabel;
	}

	public static TextView getTitleLabel(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.titleLabel;
	}

	public static SharedPreferences getUserPrefs(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.userPrefs;
	}

	public static void setCityName(RestaurantListActivity restaurantListActivity, String name) {
		restaurantListActivity.cityName = name;
		
	}

	public static void setAreaName(RestaurantListActivity restaurantListActivity, String name) {
		restaurantListActivity.areaName = name;
		
	}

	public static String getCityName(RestaurantListActivity instance) {
		return instance.cityName;
	}
	
	public static String getAreaName(RestaurantListActivity instance) {
		return instance.areaName;
	}

	public static void setRestaurantList(RestaurantListActivity restaurantListActivity,
			X_restaurant_list restaurantList2) {
		restaurantListActivity.restaurantList = restaurantList2;
	}

	public static X_restaurant_list getRestaurantList(RestaurantListActivity instance) {
		return instance.restaurantList;
	}

	public static ImageView getTabIconOne(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.tabIconOne;
	}

	public static ImageView getTabIconTwo(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.tabIconTwo;
	}

	public static ImageView getTabIconThree(RestaurantListActivity restaurantListActivity) {
		return restaurantListActivity.tabIconThree;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come first, because linkUiVar looks every view up with findViewById, which finds
		// nothing before a layout is set.
		setContentView(R.layout.restaurant_list);		
		 inflater = (LayoutInflater) getBaseContext().getSystemService(
                 Context.LAYOUT_INFLATER_SERVICE);
		 
		// The order matters: bindListener attaches to views found by linkUiVar, and ensureUi reads
		// userPrefs, which linkUiVar also assigns.
		linkUiVar();
		bindListener();
		ensureUi();
		
		
		cityReceiver  = new RestaurantListReceiver(RestaurantListActivity.this);
		
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("city.lat");
		intentFilter.addAction("res.total");
		registerReceiver(cityReceiver, intentFilter);
	}

	/**
	 * Initial user interface. Make sure all UI component is inflated/rendered
	 */
	@Override
	public void linkUiVar() {			
	
		cityPanel 	= (LinearLayout)findViewById(R.id.restaurant_list_filter_city);
		typePanel 	= (LinearLayout)findViewById(R.id.restaurant_list_filter_type);
		sortPanel 	= (LinearLayout)findViewById(R.id.restaurant_list_filter_sort);
		titleLabel 	= (TextView)findViewById(R.id.user_header_label);
		distancePanel 	= (LinearLayout)findViewById(R.id.restaurant_list_distance_panel);
		areaPanel 	= (LinearLayout)findViewById(R.id.restaurant_list_area_panel);
		pricePanel 	= (LinearLayout)findViewById(R.id.restaurant_list_price_panel);
		nearbyPanel = (LinearLayout)findViewById(R.id.restaurant_list_distance_three);
		recommendPanel = (LinearLayout)findViewById(R.id.restaurant_list_distance_two);
		historyPanel = (LinearLayout)findViewById(R.id.restaurant_list_distance_one);
		pricePanelTwo = (LinearLayout)findViewById(R.id.restaurant_list_price_two);
		searchButton = (ImageButton)findViewById(R.id.search_btn);
		areaContainer = (LinearLayout)findViewById(R.id.restaurant_list_area_container);
		// The back arrow gets its listener here rather than in bindListener, because the view is
		// held only in this local variable.
		ImageView backButton = (ImageView) findViewById(R.id.user_header_action_back);
		backButton.setOnClickListener(new RestaurantListBackListener(this));
		nearbyContainer = (LinearLayout)findViewById(R.id.restaurant_list_one_pay_container);
		recommendContainer = (LinearLayout)findViewById(R.id.restaurant_list_one_pay_container_two);
		headerLabel = (TextView)findViewById(R.id.recommend_good_list_top_title);
		
	    // Private preferences file "user"; ensureUi reads the "cityid" key from it.
	    userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
	    listView = (PullToRefreshListView)findViewById(R.id.pull_refresh_list);
	    
		// The three tab icons and labels are kept in fields so that resetTabStyles can restore
		// every tab to the same look.
		tabIconOne = (ImageView)findViewById(R.id.restaurant_list_city_arrow_img);
		tabIconTwo = (ImageView)findViewById(R.id.restaurant_list_price_three_two);
		tabIconThree = (ImageView)findViewById(R.id.area_arrow_img);
		
		tabLabelOne = (TextView)findViewById(R.id.restaurant_list_top_list_title);
		tabLabelTwo = (TextView)findViewById(R.id.restaurant_list_top_list_two_title);
		tabLabelThree = (TextView)findViewById(R.id.restaurant_list_top_list_three_title);
	}
	
	/**
	 * Bind UI event listener
	 */
	@Override
	public void bindListener() {

		// Each tab header and option row gets its own listener object, built with this activity.
		// The tab headers are cityPanel, typePanel and sortPanel.
		searchButton.setOnClickListener(new RestaurantSearchOpenListener(this));

		cityPanel.setOnClickListener(new AreaTabToggleListener(this));
		typePanel.setOnClickListener(new FoodTabToggleListener(this));
		sortPanel.setOnClickListener(new TypeTabToggleListener(this));
		
		nearbyPanel.setOnClickListener(new FilterResetListener(this));

		recommendPanel.setOnClickListener(new RestaurantListHideListener(this));
			
		historyPanel.setOnClickListener(new RestaurantListDismissListener(this));
		
		pricePanelTwo.setOnClickListener(new RestaurantListCityListener(this));
		
		
		
	}
	
	@Override
	public void ensureUi() {		
			// Defaults to 0 when "cityid" is absent. It is read before getloc starts the location
			// request.
			cityId = userPrefs.getInt("cityid", 0);
		getloc();
	}

	public void getloc() {
		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		mApp.requestLocation(new RestaurantLocationReceiver(this));
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Every resume hides all three panels and clears the flags, so the screen never comes back
		// with a panel shown under stale open state.
		distancePanel.setVisibility(View.GONE);
		areaPanel.setVisibility(View.GONE);
		pricePanel.setVisibility(View.GONE);
		
		filterOpen 		    	= false;
		cityOpen 		    	= false;
		areaOpen 		    	= false;
		sortOpen 				= false;
		
		resetTabStyles();
	}

	/**
	 * A first back press closes an open filter panel and a later one finishes the screen. A
	 * held-down back key (repeat count above 0) does nothing. All other keys go to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// filterOpen is the only flag tested. When it is set, all panels are hidden and every
			// flag cleared; otherwise the screen finishes.
			if(filterOpen){
				
				distancePanel.setVisibility(View.GONE);
				areaPanel.setVisibility(View.GONE);
				pricePanel.setVisibility(View.GONE);

				filterOpen			    	= false;
				cityOpen			    	= false;
				areaOpen			    	= false;
				sortOpen 			    	=false;

				resetTabStyles();
				
			}else{
				
				mActivity.finish();
			}
		} 

		// For KEYCODE_BACK this returns true without reaching super, so the default back handling
		// never runs, even for repeated presses. Other keys go to super.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Fills nearbyContainer with rows of three cells, one cell per food name, and getline(size)
	 * gives the row count. Row i shows items 3i, 3i+1 and 3i+2. With 5 items, row 1 shows item 3
	 * and item 4; 3*1+2 = 5 is past the last index 4, so its third cell is blanked.
	 */
	public void setCertification(ArrayList<Food> areaList1) {
		
		// The old rows are removed first, so each call replaces the grid instead of appending to
		// it.
		nearbyContainer.removeAllViews();
		
		int buttonLine = getline(areaList1.size());
		for (int i = 0; i < buttonLine; i++) {
			View inflate = inflater.inflate(R.layout.membership_activity_sex, null);
			
			LinearLayout lin1 = (LinearLayout)inflate.findViewById(R.id.paysel1);
			
			LinearLayout lin2 = (LinearLayout)inflate.findViewById(R.id.paysel2);
			LinearLayout lin3 = (LinearLayout)inflate.findViewById(R.id.paysel3);
			TextView text1 = (TextView)inflate.findViewById(R.id.paytextid1);
			TextView text2 = (TextView)inflate.findViewById(R.id.paytextid2);
			TextView text3 = (TextView)inflate.findViewById(R.id.paytextid3);
			
			text1.setText(areaList1.get(i*3).getName());
			// In a row with one item, cells two and three are emptied, painted comon_white and
			// disabled. With 4 items, row 1 has 3*1+1 = 4, which is past the last index 3, so this
			// branch runs.
			if (i*3+1>areaList1.size()-1) {
				text2.setText("");
				text3.setText("");
				lin2.setBackgroundResource(R.color.comon_white);
				  
				lin3.setBackgroundResource(R.color.comon_white);
				// Disabled cells ignore taps, even though listeners are still attached to them
				// below.
				lin2.setEnabled(false);
				lin3.setEnabled(false);
			}else if (i*3+2>areaList1.size()-1) {
				text2.setText(areaList1.get(i*3+1).getName());
				text3.setText("");
				  
				lin3.setBackgroundResource(R.color.comon_white);
				lin3.setEnabled(false);
			}else {
				text2.setText(areaList1.get(i*3+1).getName());
				text3.setText(areaList1.get(i*3+2).getName());
			}
			
			
			// Each cell listener gets the whole list and the row index i, not an item index.
			lin1.setOnClickListener(new FoodFirstClickListener(this, areaList1, i));
			lin2.setOnClickListener(new FoodSecondClickListener(this, areaList1, i));
			lin3.setOnClickListener(new FoodThirdClickListener(this, areaList1, i));
			nearbyContainer.addView(inflate);
		}
		
	}
	
	/**
	 * Builds the same three-cell grid as setCertification, but in recommendContainer and wired to
	 * the Sort listeners instead of the Food ones.
	 */
	public void setCertification2(ArrayList<Food> areaList1) {
		recommendContainer.removeAllViews();
		
		int buttonLine = getline(areaList1.size());
		for (int i = 0; i < buttonLine; i++) {
			View inflate = inflater.inflate(R.layout.membership_activity_sex, null);
			
			LinearLayout lin1 = (LinearLayout)inflate.findViewById(R.id.paysel1);
			
			LinearLayout lin2 = (LinearLayout)inflate.findViewById(R.id.paysel2);
			LinearLayout lin3 = (LinearLayout)inflate.findViewById(R.id.paysel3);
			TextView text1 = (TextView)inflate.findViewById(R.id.paytextid1);
			TextView text2 = (TextView)inflate.findViewById(R.id.paytextid2);
			TextView text3 = (TextView)inflate.findViewById(R.id.paytextid3);
			
			text1.setText(areaList1.get(i*3).getName());
			if (i*3+1>areaList1.size()-1) {
				text2.setText("");
				text3.setText("");
				lin2.setBackgroundResource(R.color.comon_white);
				  
				lin3.setBackgroundResource(R.color.comon_white);
				lin2.setEnabled(false);
				lin3.setEnabled(false);
			}else if (i*3+2>areaList1.size()-1) {
				text2.setText(areaList1.get(i*3+1).getName());
				text3.setText("");
				  
				lin3.setBackgroundResource(R.color.comon_white);
				lin3.setEnabled(false);
			}else {
				text2.setText(areaList1.get(i*3+1).getName());
				text3.setText(areaList1.get(i*3+2).getName());
			}
			
			
			lin1.setOnClickListener(new SortFirstClickListener(this, areaList1, i));
			lin2.setOnClickListener(new SortSecondClickListener(this, areaList1, i));
			lin3.setOnClickListener(new SortThirdClickListener(this, areaList1, i));
			recommendContainer.addView(inflate);
		}
		
	}

	
	/**
	 * Parses str as a JSON list of AreaType, puts an id 0 "全城" entry at index 0, then builds the
	 * same three-cell grid in areaContainer.
	 */
	public void setCertification3(String str) {
		areaContainer.removeAllViews();
		// Cleared first so that a failed parse cannot leave the previous call's list in place.
		areaList = null;
		Gson gson = new Gson();
		Type type = new AreaListTypeToken(this).getType();
		try
		{
			// Gson returns null for null or empty input, and a JsonSyntaxException is only
			// printed, so in those cases areaList stays null.
			areaList = gson.fromJson(str, type);
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		
		
		// A null result becomes a one-entry list. A parsed list gets the entry prepended, which
		// shifts every parsed area up one index; three parsed areas end at indexes 1 to 3.
		if (areaList==null) {
			areaList =   new ArrayList<AreaType>();
			areaList.add(new AreaType(0,"全城"));
		}else {
			areaList.add(0,new AreaType(0, "全城"));
		}
		
		int buttonLine = getline(areaList.size());
		for (int i = 0; i < buttonLine; i++) {
			View inflate = inflater.inflate(R.layout.membership_activity_sex, null);
			
			LinearLayout lin1 = (LinearLayout)inflate.findViewById(R.id.paysel1);
			
			LinearLayout lin2 = (LinearLayout)inflate.findViewById(R.id.paysel2);
			LinearLayout lin3 = (LinearLayout)inflate.findViewById(R.id.paysel3);
			TextView text1 = (TextView)inflate.findViewById(R.id.paytextid1);
			TextView text2 = (TextView)inflate.findViewById(R.id.paytextid2);
			TextView text3 = (TextView)inflate.findViewById(R.id.paytextid3);
			
			text1.setText(areaList.get(i*3).name);
			if (i*3+1>areaList.size()-1) {
				text2.setText("");
				text3.setText("");
				lin2.setBackgroundResource(R.color.comon_white);
				  
				lin3.setBackgroundResource(R.color.comon_white);
				lin2.setEnabled(false);
				lin3.setEnabled(false);
			}else if (i*3+2>areaList.size()-1) {
				text2.setText(areaList.get(i*3+1).name);
				text3.setText("");
				  
				lin3.setBackgroundResource(R.color.comon_white);
				lin3.setEnabled(false);
			}else {
				text2.setText(areaList.get(i*3+1).name);
				text3.setText(areaList.get(i*3+2).name);
			}
			
			
			// These listeners get only the row index, not the list, so they rely on the areaList
			// field.
			lin1.setOnClickListener(new AreaFirstClickListener(this, i));
			lin2.setOnClickListener(new AreaSecondClickListener(this, i));
			lin3.setOnClickListener(new AreaThirdClickListener(this, i));
			areaContainer.addView(inflate);
		}
		
	}
	
	public void getnew(){
		String log = "typeid---------------------"+typeId;
		// Reloads the list with the four current filter fields; the last argument is always 2
		// here.
		restaurantList.refresh(cityId, areaId, sortId,typeId, 2);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Pairs with registerReceiver in onCreate; without it the receiver would stay registered
		// after the activity is gone.
		unregisterReceiver(cityReceiver);
	}

	/**
	 * Static wrapper so that code outside this class can run the private resetTabStyles.
	 */
	public static void refreshTabStyles(RestaurantListActivity restaurantListActivity) {
		restaurantListActivity.resetTabStyles();
	}
	
	/**
	 * Sets every tab arrow back to list_bottom_arrow and every label to opaque gray 0xff666666
	 * (ARGB), so afterwards no tab looks selected.
	 */
	private void resetTabStyles(){
		tabIconOne.setBackgroundResource(R.drawable.list_bottom_arrow);
		tabIconTwo.setBackgroundResource(R.drawable.list_bottom_arrow);
		tabIconThree.setBackgroundResource(R.drawable.list_bottom_arrow);
		
		tabLabelOne.setTextColor(0xff666666);
		tabLabelTwo.setTextColor(0xff666666);
		tabLabelThree.setTextColor(0xff666666);
		
	}
	
}
