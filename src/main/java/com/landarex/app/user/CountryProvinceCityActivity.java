/*
 * Lists the areas of one city as tappable rows so the user can pick one. The city comes from the
 * "id" int extra, 0 when the Intent lacks it, and is passed to a get_area request whose reply goes
 * to callBack. onCreate runs linkUiVar, bindListener and ensureUi in that order, because
 * bindListener uses the list layout found in linkUiVar. Unlike the two screens before it, this one
 * registers no receiver, so it has no onDestroy override.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.AreaType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.CountryProvinceCityCallBack;
import unnamed.AreaClickListener;
import unnamed.CountryProvinceCityBackListener;
import unnamed.CountryProvinceCityEmptyClickListener;

/**
 * 选择地区：区县
 */
public class CountryProvinceCityActivity extends FLActivity {
	public ArrayList<AreaType> areaList;
	private LinearLayout listLayout;

	/**
	 * Built with the instance and handed to the Api in ensureUi.
	 */
	public CallBack callBack = new CountryProvinceCityCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country_province_city);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new CountryProvinceCityBackListener(this));
		listLayout = (LinearLayout) findViewById(R.id.llayoutList);
	}

	@Override
	public void bindListener() {
		// Fires only for taps on the container outside the rows, since each row handles its own
		// clicks.
		listLayout.setOnClickListener(new CountryProvinceCityEmptyClickListener(this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// With no "id" extra the request is sent for area 0.
		new Api(callBack, mApp).get_area(getIntent().getIntExtra("id", 0));
	}

	/** One row per name; tapping it picks it. */
	public void setCertification(ArrayList<AreaType> items) {
		// Clearing first keeps a repeat call from doubling the rows.
		listLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_help, null);
			row.setText(items.get(i).name);
			// Each listener gets the list and its row's index, so three areas give rows carrying
			// 0, 1 and 2.
			row.setOnClickListener(new AreaClickListener(this, items, i));
			listLayout.addView(row);
		}
	}
}
