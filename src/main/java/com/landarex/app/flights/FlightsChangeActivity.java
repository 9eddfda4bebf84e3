/*
 * Flight status screen. ensureUi takes the two city codes and the go/to names from the launching
 * intent, shows the route, and keeps the codes for the static getters. The search button gets a
 * listener built with this activity, which can read the flight number and codes through those
 * getters. setCertification rebuilds the result area from a list of flights_c, one clickable row
 * each, and each row's listener holds its own flight.
 */
package com.landarex.app.flights;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.flights_c;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.FlightsChangeCallBack;
import unnamed.FlightsChangeItemClickListener;
import unnamed.FlightsChangeSearchListener;

/**
 * 航班动态：按航班号，或按搜索页的出发与到达城市查询航班的计划与实际起降时间
 */
public class FlightsChangeActivity extends FLActivity {
	private TextView routeView;
	private EditText flightNoEdit;
	private Button searchButton;
	private LinearLayout resultLayout;
	/**
	 * Null when the intent carried no code1 or code2 extra; getCode1 and getCode2 return them
	 * unchanged.
	 */
	private String code1, code2;
	public CallBack callBack = new FlightsChangeCallBack(this);

	public static EditText getFlightNoEdit(FlightsChangeActivity activity) {
		return activity.flightNoEdit;
	}

	public static String getCode1(FlightsChangeActivity activity) {
		return activity.code1;
	}

	public static String getCode2(FlightsChangeActivity activity) {
		return activity.code2;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_change);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new BackClickListener(this));
		routeView = (TextView) findViewById(R.id.flights_change_route);
		flightNoEdit = (EditText) findViewById(R.id.flights_change_no);
		searchButton = (Button) findViewById(R.id.confirm_btn);
		resultLayout = (LinearLayout) findViewById(R.id.flights_change_result);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new FlightsChangeSearchListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		code1 = intent.getStringExtra("code1");
		code2 = intent.getStringExtra("code2");
		// A missing go or to extra comes back as null, and string concatenation shows it as the
		// text "null".
		routeView.setText(intent.getStringExtra("go") + " - " + intent.getStringExtra("to"));
	}

	/** 每个航班一行，点一行看这个航班的动态 */
	public void setCertification(ArrayList<flights_c> flights) {
		// Clearing first keeps rows from an earlier call from piling up. An empty list leaves the
		// area blank, while a null list throws NullPointerException in the loop.
		resultLayout.removeAllViews();
		LayoutInflater inflater = getLayoutInflater();
		for (flights_c flight : flights) {
			View row = inflater.inflate(R.layout.list_item_flights_change, null);
			((TextView) row.findViewById(R.id.flights_change_item_no)).setText(flight.getFlightno() + " " + flight.getState());
			((TextView) row.findViewById(R.id.flights_change_item_time)).setText(
					flight.getScity() + " " + flight.getPlanfly() + " - " + flight.getEcity() + " " + flight.getPlanreach());
			// The listener is given the flight object itself, not a position, so it stays tied to
			// that flight.
			row.setOnClickListener(new FlightsChangeItemClickListener(this, flight));
			resultLayout.addView(row);
		}
	}
}
