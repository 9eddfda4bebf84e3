/*
 * Runs a restaurant search screen. onCreate reads the display metrics, links the views, binds the
 * search button, and starts a location request behind a loading layout. hotkey lays the hot
 * keywords out as wrapping rows of tappable labels inside hotkeyPanel, then shows that panel in
 * place of defaultPanel. Static accessors let code outside the class read and set the views,
 * keyword, city name, list and preferences.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.Tip;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.SearchHotkeyCallBack;
import unnamed.SearchBackListener;
import unnamed.SearchButtonListener;
import unnamed.SearchLocationListener;
import unnamed.SearchKeywordClickListener;

public class RestaurantSearchActivity extends FLActivity {
	private PullToRefreshListView resultList;
	private Button					searchButton;
	private EditText				keywordInput;
	private LinearLayout			defaultPanel;
	private LinearLayout			hotkeyPanel;
	private String					keyword;
	private String					cityName;
	private X_restaurant_list restaurantList;
	private SharedPreferences		userPrefs;
	
	/**
	 * Each static accessor reads or writes one private field of the given instance with no checks.
	 */
	public static LinearLayout getHotkeyPanel(RestaurantSearchActivity instance) {
		return instance.hotkeyPanel;
	}

	public static LinearLayout getDefaultPanel(RestaurantSearchActivity instance) {
		return instance.defaultPanel;
	}

	public static PullToRefreshListView getResultList(RestaurantSearchActivity instance) {
		return instance.resultList;
	}

	public static EditText getKeywordInput(RestaurantSearchActivity instance) {
		return instance.keywordInput;
	}

	public static SharedPreferences getUserPrefs(RestaurantSearchActivity instance) {
		return instance.userPrefs;
	}

	public static void setRestaurantList(RestaurantSearchActivity instance,
			X_restaurant_list restaurantList2) {
		instance.restaurantList = restaurantList2;
		
	}

	public static void setKeyword(RestaurantSearchActivity instance,
			String keyword2) {
		instance.keyword = keyword2;
		
	}
	
	public static String getKeyword(RestaurantSearchActivity instance) {
		return instance.keyword;
		
	}
	public static void setCityName(RestaurantSearchActivity instance,
			String cityName2) {
		instance.cityName = cityName2;
		
	}

	public static String getCityName(RestaurantSearchActivity instance) {
		return instance.cityName;
		
	}
	
	DisplayMetrics metrics;
	

	ArrayList<Tip> tips = new ArrayList<Tip>();

	public CallBack callBack = new SearchHotkeyCallBack(RestaurantSearchActivity.this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.restaurant_search);
		
		// Filled before anything else, because hotkey sizes every label and row from widthPixels
		// and density.
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics); 
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	/*============ For View Definition =============*/
	@Override
	public void linkUiVar() {
		// The back arrow gets its listener here, because the view is held only in this local
		// variable.
		ImageView backButton = (ImageView) findViewById(R.id.user_header_action_back);
		backButton.setOnClickListener(new SearchBackListener(this));
		resultList 		= (PullToRefreshListView)findViewById(R.id.pull_refresh_list);
		defaultPanel 	= (LinearLayout)findViewById(R.id.restaurant_list_search_default_container);
		hotkeyPanel 	= (LinearLayout)findViewById(R.id.restaurant_list_search_hotkey_panel);
		keywordInput 	= (EditText)findViewById(R.id.restaurant_list_search_keyword_input);
		searchButton 	= (Button)findViewById(R.id.restaurant_list_search_search_button);
		// The same private "user" preferences file that the list screen uses.
		userPrefs 	= getSharedPreferences("user", Context.MODE_PRIVATE);
	}
	
	/**
	 * Bind UI event listener
	 */
	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new SearchButtonListener(this));
	}
	

	public void getloc() {
		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		// Shows the loading layout first, then requests a location. The answer goes to a
		// SearchLocationListener built with this activity.
		mApp.requestLocation(new SearchLocationListener(this));
		
		
	}
	
/**********************************Business Logic**********************************/
	@Override
	public void ensureUi() {
		getloc();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}

	// Lays the hot keywords out in rows, starting a new row when the next one would not fit the screen width
	public void hotkey(ArrayList<String> Str) {
		
		// The usable row width is the screen width less 14dp. On a 1080-pixel screen at density 3
		// that is 1080 - 42 = 1038 pixels.
		int panelWidth 	= metrics.widthPixels - (int)(14 * metrics.density);
		int countWidth 	= 0;
		
		LinearLayout panel = new LinearLayout(mContext);
		LinearLayout.LayoutParams panelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.setLayoutParams(panelParam);
		panel.setOrientation(LinearLayout.HORIZONTAL);
		
		// The first row is added before the loop, so an empty list still leaves one empty row and
		// still swaps the panels at the end. Rows are only appended; this method removes none of
		// hotkeyPanel's existing children.
		hotkeyPanel.addView(panel);
	
		for(int i=0 ; i<Str.size() ; i++){			
			TextView hotkey = new TextView(mContext);
			// Each label has a fixed 38dp height, a 6dp left margin and 12dp side padding.
			LinearLayout.LayoutParams hotkeyParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(38 * metrics.density));
			hotkeyParam.leftMargin = (int)(6 * metrics.density);
			hotkey.setLayoutParams(hotkeyParam);
			hotkey.setBackgroundResource(R.drawable.restaurant_search_hotkey_bg);
			hotkey.setPadding((int)(12 * metrics.density), 1, (int)(12 * metrics.density), 1);
			hotkey.setTextColor(mContext.getResources().getColorStateList(R.color.restaurant_list_selector));
			hotkey.setGravity(Gravity.CENTER);
			hotkey.setText(Str.get(i));
			// The listener is given the label view itself.
			hotkey.setOnClickListener(new SearchKeywordClickListener(this, hotkey));
			
			// Measuring with UNSPECIFIED specs gives the label's natural width before it is
			// attached to any parent.
			hotkey.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			
			// The 6dp left margin is counted as well, since it takes row space; a 200-pixel label
			// at density 3 counts as 218.
			int measuredWidth = hotkey.getMeasuredWidth() + (int)(6 * metrics.density);
			
			// When the next label would overflow, a new row with a 6dp top margin starts and the
			// counter resets. A label wider than the whole row still gets a row to itself; if it
			// is the first label, the initial row stays empty.
			if( countWidth + measuredWidth > panelWidth ){
				String tag = TAG;
				panel = new LinearLayout(mContext);
				panelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				panelParam.topMargin = (int)(6 * metrics.density);
				panel.setLayoutParams(panelParam);
				panel.setOrientation(LinearLayout.HORIZONTAL);
				hotkeyPanel.addView(panel);
				countWidth = 0;
			}
			panel.addView(hotkey);
			countWidth += measuredWidth;
				
		}
		// The keyword panel is shown, and the default panel hidden, only after every label is
		// placed.
		hotkeyPanel.setVisibility(View.VISIBLE);
		defaultPanel.setVisibility(View.GONE);
	}
	
}
