/*
 * Shows one hotel order from values carried in the opening Intent. onCreate reads the order
 * through the flight screen's Order class, then reads the hotel name and the two times. It then
 * links the back and pay buttons and fills in the name, times and price. The static getters share
 * the order, hotel and times with the unnamed listener and callback classes, which are given this
 * activity.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.HotelOrderPayCallback;
import unnamed.HotelOrderViewCloseListener;
import unnamed.HotelOrderViewInfoListener;

/**
 * 酒店订单详情：去支付；订单和酒店由打开它的页面给出
 */
public class UserOrderHotelViewActivity extends FLActivity {
	/** The hotel of the order. */
	public static class Hotel {
		private final String hname;

		Hotel(String hname) {
			this.hname = hname;
		}

		public String getHname() {
			return hname;
		}
	}

	private UserOrderFligthsViewActivity.Order order;
	private Hotel hotel;
	/** check-in and check-out */
	private String[] times;

	public CallBack callBack = new HotelOrderPayCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_hotel);
		order = new UserOrderFligthsViewActivity.Order(getIntent());
		hotel = new Hotel(getIntent().getStringExtra("hname"));
		// Index 0 holds the "startTime" extra and index 1 holds "endTime". ensureUi and getTimes
		// both rely on this order.
		times = new String[] { getIntent().getStringExtra("startTime"), getIntent().getStringExtra("endTime") };
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new HotelOrderViewCloseListener(this));
	}

	@Override
	public void bindListener() {
		findViewById(R.id.btnPay).setOnClickListener(new HotelOrderViewInfoListener(this));
	}

	/**
	 * Reads only fields filled in onCreate before this call. A missing price extra shows as
	 * "￥null".
	 */
	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textName)).setText(hotel.getHname());
		((TextView) findViewById(R.id.textTime1)).setText(times[0]);
		((TextView) findViewById(R.id.textTime2)).setText(times[1]);
		((TextView) findViewById(R.id.textPrice)).setText("￥" + order.getPrice());
	}

	public static UserOrderFligthsViewActivity.Order getOrder(UserOrderHotelViewActivity activity) {
		return activity.order;
	}

	public static Hotel getHotel(UserOrderHotelViewActivity activity) {
		return activity.hotel;
	}

	public static String[] getTimes(UserOrderHotelViewActivity activity) {
		return activity.times;
	}
}
