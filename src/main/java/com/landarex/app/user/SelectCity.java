/*
 * Lets the user choose a city from a list with a letter side bar and a search, starting from the
 * device location. onCreate reads the wherefrom extra into type and opens the "user" preferences
 * before linkUiVar, bindListener and ensureUi run. bindListener registers a receiver for the
 * "loc.lat" broadcast, which onDestroy unregisters. ensureUi disables the location rows, shows a
 * loading layout and asks mApp for a location through a listener. Coordinates, city name, code,
 * province and the city list are set from outside through static setters; name, code and province
 * have no getter here.
 */
package com.landarex.app.user;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.CityList;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.SideBar;
import com.mslibs.api.CallBack;

import unnamed.CityLetterChangedListener;
import unnamed.CityLocationListener;
import unnamed.CityLocationReceiver;
import unnamed.CitySearchClickListener2;
import unnamed.SelectCityBackListener;
import unnamed.SelectCityCallBack;
import unnamed.SelectCityConfirmListener;

/**
 * 选择城市：定位所在城市，开通城市按字母排列，可搜索；wherefrom 1 选好后打开首页
 */
public class SelectCity extends FLActivity {
	/**
	 * Defaults to 0 when the launching intent carries no wherefrom extra.
	 */
	private int type;
	private SharedPreferences preferences;
	private CityList cityList;
	private PullToRefreshListView listView;
	private String latitude;
	private String longitude;
	private String cityName;
	private String cityCode;
	private String province;
	private View locationView;
	private View locationLayout;
	private TextView locationText;
	private EditText searchEdit;
	private Button searchButton;
	private SideBar sideBar;
	/**
	 * Kept so that onDestroy unregisters the same instance bindListener registered; Android throws
	 * IllegalArgumentException for a receiver that was never registered.
	 */
	private CityLocationReceiver locationReceiver;
	public int locatedCityId;
	public String locatedCityName;
	/** handed to the city list */
	public Object listListener;

	public CallBack areaCallBack = new SelectCityCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_in_city);
		type = getIntent().getIntExtra("wherefrom", 0);
		// The same "user" preferences file that the account and pay password screens open.
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new SelectCityBackListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		locationView = findViewById(R.id.llayoutgps);
		locationLayout = findViewById(R.id.llayout_city);
		locationText = (TextView) findViewById(R.id.text_city);
		searchEdit = (EditText) findViewById(R.id.editSearch);
		searchButton = (Button) findViewById(R.id.btnSearch);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		// The side bar gets its dialog view here, before bindListener attaches its letter
		// listener.
		sideBar.setTextView((TextView) findViewById(R.id.dialog));
	}

	@Override
	public void bindListener() {
		locationLayout.setOnClickListener(new SelectCityConfirmListener(this));
		searchButton.setOnClickListener(new CitySearchClickListener2(this));
		sideBar.setOnTouchingLetterChangedListener(new CityLetterChangedListener(this));
		locationReceiver = new CityLocationReceiver(this);
		registerReceiver(locationReceiver, new IntentFilter("loc.lat"));
	}

	@Override
	public void ensureUi() {
		// Both location views are disabled from here on; nothing in this class enables them again.
		locationView.setEnabled(false);
		locationLayout.setEnabled(false);
		showLoadingLayout("努力加载……");
		// The location request starts last, after the loading layout is up.
		mApp.requestLocation(new CityLocationListener(this));
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, pairing with the register in bindListener.
		unregisterReceiver(locationReceiver);
		super.onDestroy();
	}

	public static CityList getCityList(SelectCity city) {
		return city.cityList;
	}

	public static void setCityList(SelectCity city, CityList cityList) {
		city.cityList = cityList;
	}

	public static PullToRefreshListView getListView(SelectCity city) {
		return city.listView;
	}

	public static int getType(SelectCity city) {
		return city.type;
	}

	public static SharedPreferences getPreferences(SelectCity city) {
		return city.preferences;
	}

	public static String getLatitude(SelectCity city) {
		return city.latitude;
	}

	public static void setLatitude(SelectCity city, String latitude) {
		city.latitude = latitude;
	}

	public static String getLongitude(SelectCity city) {
		return city.longitude;
	}

	public static void setLongitude(SelectCity city, String longitude) {
		city.longitude = longitude;
	}

	public static void setCityName(SelectCity city, String cityName) {
		city.cityName = cityName;
	}

	public static void setCityCode(SelectCity city, String cityCode) {
		city.cityCode = cityCode;
	}

	public static void setProvince(SelectCity city, String province) {
		city.province = province;
	}

	public static View getLocationView(SelectCity city) {
		return city.locationView;
	}

	public static View getLocationLayout(SelectCity city) {
		return city.locationLayout;
	}

	public static TextView getLocationText(SelectCity city) {
		return city.locationText;
	}

	public static EditText getSearchEdit(SelectCity city) {
		return city.searchEdit;
	}

	public static Button getSearchButton(SelectCity city) {
		return city.searchButton;
	}
}
