/*
 * Displays the status of a single flight taken from a serialized flights_c passed under the "info"
 * extra. onCreate looks up the header and time views and sets a close listener, and ensureUi then
 * copies the flight number, state, both cities and the planned and actual departure and arrival
 * times into them. No further listeners are bound.
 */
package com.landarex.app.flights;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.flights_c;
import com.landarex.app.widget.FLActivity;

import unnamed.FlightsCInfoCloseListener;

public class flights_c_info extends FLActivity {

	private TextView flightNo;
	private TextView nowInfo;
	private TextView departCity;
	private TextView oTime;
	private TextView oTime2;
	private TextView arriveCity;
	private TextView aTime;
	private TextView arriveTime1;
	private flights_c info;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_c_info);

		// linkUiVar assigns every TextView that ensureUi writes to, so it has to run first.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void bindListener() {
	}
	
	@Override
	public void linkUiVar() {
		ImageView closeBtn = (ImageView) findViewById(R.id.close_btn);
		closeBtn.setOnClickListener(new FlightsCInfoCloseListener(this));
		flightNo = (TextView) findViewById(R.id.headertitle);
		nowInfo = (TextView) findViewById(R.id.nowInfo);
		departCity = (TextView) findViewById(R.id.departCity);
		oTime = (TextView) findViewById(R.id.oTime);
		oTime2 = (TextView) findViewById(R.id.oTime2);
		arriveCity = (TextView) findViewById(R.id.arriveCity);
		aTime = (TextView) findViewById(R.id.aTime);
		arriveTime1 = (TextView) findViewById(R.id.arriveTime1);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// If the "info" extra is missing, info is null and the next line throws.
		info = (flights_c) intent.getSerializableExtra("info");
		// The flight number goes into the header title view.
		flightNo.setText(info.getFlightno());
		nowInfo.setText(info.getState());
		departCity.setText(info.getScity());
		// oTime holds the planned departure and oTime2 the actual one; the arrival pair below
		// follows the same split.
		oTime.setText(info.getPlanfly());
		oTime2.setText(info.getRealfly());
		arriveCity.setText(info.getEcity());
		aTime.setText(info.getPlanreach());
		arriveTime1.setText(info.getRealreach());
	}
}
