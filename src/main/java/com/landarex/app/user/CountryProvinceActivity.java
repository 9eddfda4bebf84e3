/*
 * Lists the cities of one region as tappable rows so the user can pick one. The region comes from
 * the "id" int extra, which becomes 0 when the Intent lacks it, and is passed to a get_city
 * request. onCreate runs linkUiVar, bindListener and ensureUi in that order, because bindListener
 * needs the list layout from linkUiVar. The request's reply goes to callBack, which was given to
 * the Api, and setCertification turns a list into rows. A "to.finish" receiver lives from
 * bindListener to onDestroy.
 */
package com.landarex.app.user;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.CityType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.CountryProvinceCallBack;
import unnamed.CountryProvinceCityClickListener;
import unnamed.CountryProvinceBackListener;
import unnamed.CountryProvinceEmptyClickListener;
import unnamed.CountryProvinceFinishReceiver;

/**
 * 选择地区：市
 */
public class CountryProvinceActivity extends FLActivity {
	public ArrayList<CityType> cityList;
	private LinearLayout listLayout;
	private CountryProvinceFinishReceiver finishReceiver;

	/**
	 * Built with the instance, so it is ready when ensureUi passes it to the Api.
	 */
	public CallBack callBack = new CountryProvinceCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country_province);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new CountryProvinceBackListener(this));
		listLayout = (LinearLayout) findViewById(R.id.llayoutList);
	}

	@Override
	public void bindListener() {
		// Row taps are consumed by each row's own listener, so only taps on the empty container
		// area reach this one.
		listLayout.setOnClickListener(new CountryProvinceEmptyClickListener(this));
		finishReceiver = new CountryProvinceFinishReceiver(this);
		// Registered without an exported flag and always paired with the unregister call in
		// onDestroy.
		registerReceiver(finishReceiver, new IntentFilter("to.finish"));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// A missing "id" extra sends 0, so the request still goes out and the server's answer for
		// 0 decides what is listed.
		new Api(callBack, mApp).get_city(getIntent().getIntExtra("id", 0));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	/** One row per name; tapping it picks it. */
	public void setCertification(ArrayList<CityType> items) {
		// Clearing first makes a later call replace the rows rather than add to them.
		listLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			// Inflated without a parent, so addView applies the LinearLayout's default layout
			// params.
			TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_help, null);
			row.setText(items.get(i).name);
			// The listener is handed the list and the row's index, so the second row reads item 1
			// when tapped.
			row.setOnClickListener(new CountryProvinceCityClickListener(this, items, i));
			listLayout.addView(row);
		}
	}
}
