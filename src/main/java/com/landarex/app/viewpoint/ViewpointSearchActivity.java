/*
 * Keeps the state of the search form in private fields: the keyword box, the chosen province and
 * city ids, the located city and its coordinates. Static accessors expose these fields to outside
 * listener and receiver classes. onCreate links the views and binds the buttons. ensureUi then
 * disables the locate button and starts a location request. After that, onCreate registers a
 * receiver for the "viewpoint.proid" and "viewpoint.cityid" actions, and onDestroy unregisters
 * that same receiver.
 */
package com.landarex.app.viewpoint;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.SearchAllClickListener;
import unnamed.SearchBackClickListener;
import unnamed.SearchButtonClickListener;
import unnamed.SearchLocationListener3;
import unnamed.SearchProvinceClickListener;
import unnamed.SearchSelectionReceiver;

/**
 * 景点搜索：按关键字与所选省份、城市找景点，或找所在城市的景点
 */
public class ViewpointSearchActivity extends FLActivity {
	private EditText keyEdit;
	private TextView addressView, locationView;
	private Button searchButton, locateButton;
	/**
	 * proId, cityId and city start as "", while latitude and longitude start as null until their
	 * setters run.
	 */
	private String proId = "", cityId = "", city = "", latitude, longitude;
	private BroadcastReceiver receiver;

	public static TextView getKeyEdit(ViewpointSearchActivity a) {
		return a.keyEdit;
	}

	public static TextView getAddressView(ViewpointSearchActivity a) {
		return a.addressView;
	}

	public static TextView getLocationView(ViewpointSearchActivity a) {
		return a.locationView;
	}

	public static View getLocateButton(ViewpointSearchActivity a) {
		return a.locateButton;
	}

	public static String getProId(ViewpointSearchActivity a) {
		return a.proId;
	}

	public static String getCityId(ViewpointSearchActivity a) {
		return a.cityId;
	}

	/** 所在城市的景点：以定位到的城市为关键字 */
	public static String getKeyword(ViewpointSearchActivity a) {
		// replace removes every 市 character, so "杭州市" gives "杭州". city cannot be null here because
		// setCity stores "" in place of null.
		return a.city.replace("市", "");
	}

	public static void setProId(ViewpointSearchActivity a, String proId) {
		a.proId = proId;
		// Choosing a province clears the city, so a city id from the previous province is not sent
		// with the new one.
		a.cityId = "";
	}

	public static void setCityId(ViewpointSearchActivity a, String cityId) {
		a.cityId = cityId;
	}

	public static void setCity(ViewpointSearchActivity a, String city) {
		// Storing "" instead of null keeps the replace call in getKeyword from throwing.
		a.city = city == null ? "" : city;
	}

	public static void setLatitude(ViewpointSearchActivity a, String latitude) {
		a.latitude = latitude;
	}

	public static void setLongitude(ViewpointSearchActivity a, String longitude) {
		a.longitude = longitude;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpoint_search);
		linkUiVar();
		bindListener();
		ensureUi();

		// The receiver is created and registered only after linkUiVar, bindListener and ensureUi
		// have run.
		receiver = new SearchSelectionReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("viewpoint.proid");
		filter.addAction("viewpoint.cityid");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new SearchBackClickListener(this));
		keyEdit = (EditText) findViewById(R.id.search_input);
		locationView = (TextView) findViewById(R.id.viewpoint_area_text);
		addressView = (TextView) findViewById(R.id.viewpoint_address_text);
		searchButton = (Button) findViewById(R.id.search_btn);
		locateButton = (Button) findViewById(R.id.viewpoint_near_btn);
	}

	@Override
	public void bindListener() {
		locationView.setOnClickListener(new SearchProvinceClickListener(this));
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		locateButton.setOnClickListener(new SearchAllClickListener(this));
	}

	@Override
	public void ensureUi() {
		// 定位到所在城市后才能找所在城市的景点
		locateButton.setEnabled(false);
		showLoadingLayout("正在定位……");
		mApp.requestLocation(new SearchLocationListener3(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This undoes the registerReceiver call in onCreate for the same receiver instance.
		unregisterReceiver(receiver);
	}
}
