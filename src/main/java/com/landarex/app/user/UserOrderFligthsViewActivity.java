/*
 * Shows one flight order built entirely from extras in the Intent that opened the screen. onCreate
 * wraps that Intent in an Order and a Flight, then links views, binds the pay button and fills the
 * route, price and times. Order copies its three extras once, while Flight keeps the Intent and
 * reads an extra on every getter call. The static accessors and the public callbacks share the
 * order, passenger count and time views with the unnamed listener and callback classes, each of
 * which is handed this activity.
 */
package com.landarex.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.FlightOrderCloseListener;
import unnamed.FlightOrderInfoListener;
import unnamed.FlightOrderPayCallback;
import unnamed.OrderPayCheckCallBack;

/**
 * 机票订单详情：可付款时去支付；订单和航班由打开它的页面给出
 */
public class UserOrderFligthsViewActivity extends FLActivity {
	/** An order as the order screens show it: id, number and price. */
	public static class Order {
		private final String id;
		private final String orderNo;
		private final String price;

		/**
		 * Copies the "id", "orderNo" and "price" string extras, and a missing extra leaves its
		 * field null. The hotel and train order screens build their orders through this same
		 * constructor.
		 */
		public Order(Intent intent) {
			id = intent.getStringExtra("id");
			orderNo = intent.getStringExtra("orderNo");
			price = intent.getStringExtra("price");
		}

		public String getId() {
			return id;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public String getPrice() {
			return price;
		}
	}

	/** The flight of the order. */
	public static class Flight {
		/**
		 * The Intent is kept instead of copied values, so each getter reads its extra at the
		 * moment it is called.
		 */
		private final Intent intent;

		Flight(Intent intent) {
			this.intent = intent;
		}

		public String getScname() {
			return intent.getStringExtra("scname");
		}

		public String getEcname() {
			return intent.getStringExtra("ecname");
		}

		public String getFlightno() {
			return intent.getStringExtra("flightno");
		}

		public String getCabinname() {
			return intent.getStringExtra("cabinname");
		}
	}

	private Order order;
	public Flight flight;
	private TextView departTimeView;
	private TextView arriveTimeView;

	public CallBack callBack = new OrderPayCheckCallBack(this);
	public CallBack payCallBack = new FlightOrderPayCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_fly);
		order = new Order(getIntent());
		flight = new Flight(getIntent());
		// linkUiVar must run before ensureUi, which writes into the two time views that linkUiVar
		// looks up.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new FlightOrderCloseListener(this));
		departTimeView = (TextView) findViewById(R.id.textTime1);
		arriveTimeView = (TextView) findViewById(R.id.textTime2);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.btnPay).setOnClickListener(new FlightOrderInfoListener(this));
	}

	/**
	 * The title joins start city, " 至 ", end city and flight number, so scname A, ecname B and
	 * flightno X1 give "A 至 B X1". A missing extra is joined as the text null.
	 */
	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textName)).setText(flight.getScname() + " 至 " + flight.getEcname() + " " + flight.getFlightno());
		((TextView) findViewById(R.id.textPrice)).setText("￥" + order.getPrice());
		departTimeView.setText(getIntent().getStringExtra("startTime"));
		arriveTimeView.setText(getIntent().getStringExtra("endTime"));
	}

	public static Order getOrder(UserOrderFligthsViewActivity activity) {
		return activity.order;
	}

	/**
	 * Reads the "num" int extra on each call and returns 1 when the Intent does not carry it.
	 */
	public static int getNum(UserOrderFligthsViewActivity activity) {
		return activity.getIntent().getIntExtra("num", 1);
	}

	public static TextView getDepartTimeView(UserOrderFligthsViewActivity activity) {
		return activity.departTimeView;
	}

	public static TextView getArriveTimeView(UserOrderFligthsViewActivity activity) {
		return activity.arriveTimeView;
	}
}
