/*
 * Shows the flight city picker. onCreate looks up the views, attaches the search listener, and
 * then in ensureUi hides the empty layout, shows a loading overlay and posts a CityListLoadTask
 * that carries the intent's "type" extra. The side bar is linked to a letter popup view and to a
 * FlightsCityLetterListener. Static accessors hand the private views and the city list to those
 * separate listener and task classes, which is how the loaded list gets stored through
 * setCityList.
 */
package com.landarex.app.flights;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.SideBar;

import unnamed.FlightsCityLetterListener;
import unnamed.FlightsCityCloseListener;
import unnamed.FlightsCitySearchClickListener;
import unnamed.CityListLoadTask;

public class FlightsSelectCityActivity extends FLActivity {
	
	private PullToRefreshListView listView;
	
	private TextView titleView;
	private FlightsCityList cityList;
	private SideBar sideBar;
	private LinearLayout emptyLayout;
	private TextView letterView;
	private Button searchButton;
	private EditText searchEdit;
	
	/**
	 * Static accessors like this one let the listener and task classes, which take this activity
	 * as an argument, read its private fields.
	 */
	public static SideBar getSideBar(FlightsSelectCityActivity activity) {
		return activity.sideBar;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_c_select);
		
		// linkUiVar has to run first because bindListener and ensureUi dereference searchButton
		// and emptyLayout, and the next lines use sideBar and letterView, all of which it assigns.
		linkUiVar();
        bindListener();
        ensureUi();
        
        sideBar.setTextView(letterView);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new FlightsCityLetterListener(this));
	}
	
	@Override
	public void ensureUi(){
	    	
    	emptyLayout.setVisibility(View.GONE);
    	
    	Intent intent = getIntent();
    	// The "type" extra is passed unchanged to the load task, and a missing extra arrives there
    	// as null.
    	String type = intent.getStringExtra("type");
    	((FLActivity) mActivity).showLoadingLayout("努力加载……");
    	Handler handler = new Handler();
		// The Handler is bound to the main thread's looper, so the load task runs on the UI thread
		// roughly 100 ms later, after onCreate has returned and the loading overlay has been set
		// visible.
		handler.postDelayed(new CityListLoadTask(this,type), 100);		
	
    }
	
	@Override
	protected void onResume(){
    	super.onResume();
    }
	
	@Override
	public void bindListener(){
		
		searchButton.setOnClickListener(new FlightsCitySearchClickListener(this));
	}
	
	@Override
	public void linkUiVar(){
		
		//首字母提示框
		letterView = (TextView) findViewById(R.id.letterView);
		sideBar = (SideBar) findViewById(R.id.sideBar);
		//界面元素绑定
		ImageView closeBtn = (ImageView) findViewById(R.id.close_btn);
		closeBtn.setOnClickListener(new FlightsCityCloseListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		titleView = (TextView) findViewById(R.id.headertitle);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		searchButton = (Button) findViewById(R.id.search_btn);
		searchEdit = (EditText) findViewById(R.id.search_edit);	
	}
	
	public static PullToRefreshListView getListView(FlightsSelectCityActivity activity) {
		return activity.listView;
	}
	
	public static TextView getTitleView(FlightsSelectCityActivity activity) {
		return activity.titleView;
	}
	
	public static Button getSearchButton(FlightsSelectCityActivity activity) {
		return activity.searchButton;
	}

	public static EditText getSearchEdit(FlightsSelectCityActivity activity) {
		return activity.searchEdit;
	}

	/**
	 * Returns null until something has called setCityList.
	 */
	public static FlightsCityList getCityList(FlightsSelectCityActivity activity) {
		return activity.cityList;
	}

	public static void setCityList(FlightsSelectCityActivity activity, FlightsCityList cityList) {
		activity.cityList = cityList;
	}

}
