/*
 * Lists the regions from a get_province request as tappable rows so the user can pick one.
 * onCreate runs linkUiVar, bindListener and ensureUi in that order, because bindListener uses the
 * layout that linkUiVar finds. ensureUi shows a loading layout and sends the request through an
 * Api built with this activity's callBack, so the reply goes to that callback. setCertification
 * builds one row per item. A receiver for "to.finish" is registered in bindListener and removed in
 * onDestroy.
 */
package com.landarex.app.user;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.ProvinceType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.CountryListCallBack;
import unnamed.CountryProvinceClickListener;
import unnamed.CountryBackListener;
import unnamed.CountryEmptyClickListener;
import unnamed.CountryFinishReceiver;

/**
 * 选择地区：省
 */
public class CountryActivity extends FLActivity {
	public ArrayList<ProvinceType> countries;
	private LinearLayout listLayout;
	private CountryFinishReceiver finishReceiver;

	/**
	 * Created with the instance, so it exists before ensureUi hands it to the Api.
	 */
	public CallBack callBack = new CountryListCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new CountryBackListener(this));
		listLayout = (LinearLayout) findViewById(R.id.llayoutList);
	}

	@Override
	public void bindListener() {
		// Rows are clickable children with their own listeners, so this fires only for taps on the
		// container outside any row.
		listLayout.setOnClickListener(new CountryEmptyClickListener(this));
		finishReceiver = new CountryFinishReceiver(this);
		// Registered without an exported flag, unlike the "avatar" receiver in the comment screen,
		// and unregistered in onDestroy.
		registerReceiver(finishReceiver, new IntentFilter("to.finish"));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		new Api(callBack, mApp).get_province();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	/** One row per name; tapping it picks it. */
	public void setCertification(ArrayList<ProvinceType> items) {
		// Clearing first means a repeat call replaces the rows instead of appending a second copy.
		listLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			// Inflated without a parent, so the row's XML layout params are dropped and addView
			// gives it the LinearLayout defaults.
			TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_help, null);
			row.setText(items.get(i).name);
			// The listener gets the whole list and the row's index, so with three items the rows
			// carry 0, 1 and 2 and look up their item on click.
			row.setOnClickListener(new CountryProvinceClickListener(this, items, i));
			listLayout.addView(row);
		}
	}
}
