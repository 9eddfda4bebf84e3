/*
 * Hotel stay-time picker built on the hotel search screen. linkUiVar runs the parent's view
 * linking first, then sets its own back button and hides the keyword field. bindListener puts
 * SelectTime listeners on the city, date, star, price and search views, and newReceiver supplies
 * its own broadcast receiver.
 */
package com.landarex.app.hotels;

import android.content.BroadcastReceiver;
import android.view.View;
import android.widget.ImageView;

import com.landarex.app.R;

import unnamed.HotelsSelectTimeReceiver;
import unnamed.SelectTimeBackDateClickListener;
import unnamed.SelectTimeCityClickListener;
import unnamed.SelectTimeConfirmClickListener;
import unnamed.SelectTimeFinishClickListener;
import unnamed.SelectTimeJoinDateClickListener;
import unnamed.SelectTimeMoneyClickListener;
import unnamed.SelectTimeStarClickListener;

/**
 * 酒店入住时间选择：与酒店搜索同样的城市、日期、星级与价格，没有关键字
 */
public class HotelsSelectTimeActivity extends HotelsSearchActivity {

	/**
	 * Gives the parent screen a HotelsSelectTimeReceiver in place of its own receiver.
	 */
	@Override
	protected BroadcastReceiver newReceiver() {
		return new HotelsSelectTimeReceiver(this);
	}

	@Override
	public void linkUiVar() {
		// The parent must link its views first, since keywordView is null until then.
		super.linkUiVar();
		((ImageView) findViewById(R.id.title_left)).setOnClickListener(new SelectTimeFinishClickListener(this));
		keywordView.setVisibility(View.GONE);
	}

	@Override
	public void bindListener() {
		cityLayout.setOnClickListener(new SelectTimeCityClickListener(this));
		joinLayout.setOnClickListener(new SelectTimeJoinDateClickListener(this));
		backLayout.setOnClickListener(new SelectTimeBackDateClickListener(this));
		starLayout.setOnClickListener(new SelectTimeStarClickListener(this));
		moneyLayout.setOnClickListener(new SelectTimeMoneyClickListener(this));
		searchButton.setOnClickListener(new SelectTimeConfirmClickListener(this));
	}
}
