/*
 * Shows one train order from the opening Intent. The order fields come through the flight screen's
 * Order class, and Gson parses the train details from the JSON string extra "train" into a
 * TrainType. ensureUi fills in the route, train number, date, time and price. The static getters
 * share the order, train, passengers and time views with the unnamed listener and callback
 * classes.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landarex.app.R;
import com.landarex.app.type.TrainType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.TrainOrderLoadCallback;
import unnamed.TrainPayClickListener;
import unnamed.TrainViewBackClickListener;

/**
 * 火车票订单详情：车次、乘客，去支付；订单和车次（JSON "train"）由打开它的页面给出
 */
public class UserOrderTrainViewActivity extends FLActivity {
	private UserOrderFligthsViewActivity.Order order;
	private TrainType trainInfo;
	private TextView startTimeView;
	private TextView endTimeView;

	public CallBack context = new TrainOrderLoadCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_train);
		order = new UserOrderFligthsViewActivity.Order(getIntent());
		// Parsed once here, and every later read, including getPassengers, uses this same
		// TrainType.
		trainInfo = new Gson().fromJson(getIntent().getStringExtra("train"), TrainType.class);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new TrainViewBackClickListener(this));
		startTimeView = (TextView) findViewById(R.id.textTime1);
		endTimeView = (TextView) findViewById(R.id.textTime2);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.btnPay).setOnClickListener(new TrainPayClickListener(this));
	}

	/**
	 * The title joins start city, " 至 ", end city and train number, so SCity A, ECity B and
	 * TrainNo G1 give "A 至 B G1". The first time view gets SDate and the second gets ETime.
	 */
	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textTrainType)).setText(trainInfo.SCity + " 至 " + trainInfo.ECity + " " + trainInfo.TrainNo);
		startTimeView.setText(trainInfo.SDate);
		endTimeView.setText(trainInfo.ETime);
		((TextView) findViewById(R.id.textPrice)).setText("￥" + order.getPrice());
	}

	public static UserOrderFligthsViewActivity.Order getOrder(UserOrderTrainViewActivity activity) {
		return activity.order;
	}

	public static TrainType getTrainInfo(UserOrderTrainViewActivity activity) {
		return activity.trainInfo;
	}

	public static ArrayList<TrainType.PsgInfo> getPassengers(UserOrderTrainViewActivity activity) {
		return activity.trainInfo.PsgInfo;
	}

	public static TextView getStartTimeView(UserOrderTrainViewActivity activity) {
		return activity.startTimeView;
	}

	public static TextView getEndTimeView(UserOrderTrainViewActivity activity) {
		return activity.endTimeView;
	}
}
