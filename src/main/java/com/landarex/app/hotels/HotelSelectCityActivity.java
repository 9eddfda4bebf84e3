/*
 * Hotel city picker screen. It binds a pull-to-refresh city list, a search box, a confirm button
 * and a letter side bar, then shows a loading layout and schedules CityListLoader to fill the
 * list. The side bar writes its current letter into the lettle view and reports letter changes to
 * SideBarLetterListener. The loaded HotelCityList and the chosen city name are kept in fields that
 * outside code reads and writes through the static accessors.
 */
package com.landarex.app.hotels;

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

import unnamed.SideBarLetterListener;
import unnamed.CityListCloseClickListener;
import unnamed.CityConfirmClickListener;
import unnamed.CityListLoader;

public class HotelSelectCityActivity extends FLActivity {
	
	private TextView titleView;

	private LinearLayout contentLayout;
	
	//显示字母
	private TextView lettle;
	//自定义的
	private SideBar sideBarView;
	
	private PullToRefreshListView cityListView;

	private Button confirmButton;
	
	private EditText searchEdit;
	
	
	public static SideBar getSideBar(HotelSelectCityActivity activity){
		return activity.sideBarView;
	}
	
	public static PullToRefreshListView getCityListView(HotelSelectCityActivity activity) {
		return activity.cityListView;
	}
	
	/**
	 * Null until setSelectedCity stores a value.
	 */
	private String selectedCity;

	public static HotelCityList getCityList(HotelSelectCityActivity activity) {
		return activity.cityList;
	}

	public static void setCityList(HotelSelectCityActivity activity, HotelCityList cityList) {
		activity.cityList = cityList;
	}
	
	// 数据获取城市
	private HotelCityList cityList;
	
	public static Button getConfirmButton(HotelSelectCityActivity activity) {
		return activity.confirmButton;
	}
	
	public static EditText getSearchEdit(HotelSelectCityActivity activity) {
		return activity.searchEdit;
	}

	public static void setSelectedCity(HotelSelectCityActivity activity, String selectedCity) {
		activity.selectedCity = selectedCity;
	}

	public static String getSelectedCity(HotelSelectCityActivity activity) {
		return activity.selectedCity;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);

		linkUiVar();
		bindListener();
		ensureUi();
		// Must follow linkUiVar, which assigns both sideBarView and lettle; called earlier it
		// would throw a NullPointerException.
		sideBarView.setTextView(lettle);
		sideBarView.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
		
	}

	@Override
	public void linkUiVar() {
		lettle = (TextView) findViewById(R.id.dialog);
		sideBarView = (SideBar) findViewById(R.id.sidrbar);
		ImageView close = (ImageView) findViewById(R.id.btnBack);
		
		close.setOnClickListener(new CityListCloseClickListener(this));
		cityListView = (PullToRefreshListView) findViewById(R.id.listview);

		titleView = (TextView) findViewById(R.id.textNavbarTitle);
		contentLayout = (LinearLayout) findViewById(R.id.llayoutgps);
		confirmButton = (Button) findViewById(R.id.btn_search);
		searchEdit = (EditText) findViewById(R.id.editSearch);//搜索
	}

	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new CityConfirmClickListener(this));
	}

	@Override
	public void ensureUi() {
		titleView.setText("酒店所在的城市");
		contentLayout.setVisibility(View.GONE);
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// new Handler() binds to the calling thread's Looper, here the main thread, so
		// CityListLoader runs on the UI thread about 100 ms later, after onCreate has returned and
		// while the loading layout is showing.
		Handler handler = new Handler();
		handler.postDelayed(new CityListLoader(this),100);
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

}
