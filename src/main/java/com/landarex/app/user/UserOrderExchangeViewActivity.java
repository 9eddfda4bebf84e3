/*
 * Shows an order detail screen. It reads the order id from the intent, finds its text fields,
 * layouts and two buttons, then asks Api for the order and hands the reply to orderInfoCallBack.
 * The callbacks and listeners, each built with this activity, reach its private views and id only
 * through the static getters, while mallInfo and specText are public. The action and pay buttons
 * each get their own listener. Two more callbacks, actionCallBack and payCallBack, are public
 * fields created at the same time.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.MallInfo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ExchangeMallInfoCallBack;
import unnamed.ExchangeOrderActionListener;
import unnamed.ExchangePayCallBack;
import unnamed.ExchangePayClickListener;
import unnamed.ExchangeViewBackListener;
import unnamed.OrderExchangeInfoCallBack;

/**
 * 积分商城订单详情：付款、取消订单、确认收货
 */
public class UserOrderExchangeViewActivity extends FLActivity {
	private String orderId;
	/**
	 * Public and never assigned in this class, so it stays null until code outside sets it.
	 */
	public MallInfo mallInfo;
	public TextView specText;
	/**
	 * actionButton is the only control kept as a Button; payButton and the layouts are kept as
	 * plain Views.
	 */
	private Button actionButton;
	private ImageView picImage;
	private TextView orderSnText;
	private TextView statusText;
	private TextView totalIntegralText;
	private TextView integralText;
	private TextView totalPriceText;
	private TextView unitPriceText;
	private TextView createTimeText;
	private TextView nameText;
	private TextView relationText;
	private TextView mobileText;
	private TextView addressText;
	private TextView timesText;
	private TextView infoText;
	private View buttonLayout;
	private View totalPriceLayout;
	private View unitPriceLayout;
	private View shippingLayout;
	private View infoLayout;
	private View contentLayout;
	private View payButton;

	/**
	 * All three callbacks are created during field initialization, before onCreate, so each exists
	 * before any request or click can use it.
	 */
	public CallBack orderInfoCallBack = new OrderExchangeInfoCallBack(this);
	public CallBack actionCallBack = new ExchangeMallInfoCallBack(this);
	public CallBack payCallBack = new ExchangePayCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_exchange);
		// Read before linkUiVar and the listeners are set up, so getOrderId already returns it. If
		// the "id" extra is missing, the field is null and that null is what ensureUi sends.
		orderId = getIntent().getStringExtra("id");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ExchangeViewBackListener(this));
		specText = (TextView) findViewById(R.id.textSpec);
		actionButton = (Button) findViewById(R.id.btn_sub);
		picImage = (ImageView) findViewById(R.id.imageIcon);
		orderSnText = (TextView) findViewById(R.id.textOrderSn);
		statusText = (TextView) findViewById(R.id.textStatus);
		totalIntegralText = (TextView) findViewById(R.id.textPoint);
		integralText = (TextView) findViewById(R.id.textIntegral);
		totalPriceText = (TextView) findViewById(R.id.textprice);
		unitPriceText = (TextView) findViewById(R.id.textUnitPrice);
		createTimeText = (TextView) findViewById(R.id.textCreateTime);
		nameText = (TextView) findViewById(R.id.textName);
		relationText = (TextView) findViewById(R.id.textRelation);
		mobileText = (TextView) findViewById(R.id.textMobile);
		addressText = (TextView) findViewById(R.id.textAddress);
		timesText = (TextView) findViewById(R.id.textTimes);
		infoText = (TextView) findViewById(R.id.textInfo);
		buttonLayout = findViewById(R.id.llayoutBtn);
		totalPriceLayout = findViewById(R.id.llayoutTotalPrice);
		unitPriceLayout = findViewById(R.id.llayoutUnitPrice);
		shippingLayout = findViewById(R.id.llayoutShipping);
		infoLayout = findViewById(R.id.llayoutInfo);
		contentLayout = findViewById(R.id.llayoutContent);
		payButton = findViewById(R.id.btn_sub2);
	}

	@Override
	public void bindListener() {
		// Needs linkUiVar to have run first, as onCreate ensures; otherwise actionButton and
		// payButton would still be null here.
		actionButton.setOnClickListener(new ExchangeOrderActionListener(this));
		payButton.setOnClickListener(new ExchangePayClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The loading layout is shown before the request goes out, so it is on screen while the
		// reply is pending.
		showLoadingLayout("努力加载……");
		new Api(orderInfoCallBack, mApp).getOrderMallInfo(orderId);
	}

	/**
	 * These static getters return the private fields directly. Before onCreate has run they return
	 * null, because the fields are only assigned there.
	 */
	public static String getOrderId(UserOrderExchangeViewActivity activity) {
		return activity.orderId;
	}

	public static Button getActionButton(UserOrderExchangeViewActivity activity) {
		return activity.actionButton;
	}

	public static ImageView getPicImage(UserOrderExchangeViewActivity activity) {
		return activity.picImage;
	}

	public static TextView getOrderSnText(UserOrderExchangeViewActivity activity) {
		return activity.orderSnText;
	}

	public static TextView getStatusText(UserOrderExchangeViewActivity activity) {
		return activity.statusText;
	}

	public static TextView getTotalIntegralText(UserOrderExchangeViewActivity activity) {
		return activity.totalIntegralText;
	}

	public static TextView getIntegralText(UserOrderExchangeViewActivity activity) {
		return activity.integralText;
	}

	public static TextView getTotalPriceText(UserOrderExchangeViewActivity activity) {
		return activity.totalPriceText;
	}

	public static TextView getUnitPriceText(UserOrderExchangeViewActivity activity) {
		return activity.unitPriceText;
	}

	public static TextView getCreateTimeText(UserOrderExchangeViewActivity activity) {
		return activity.createTimeText;
	}

	public static TextView getNameText(UserOrderExchangeViewActivity activity) {
		return activity.nameText;
	}

	public static TextView getRelationText(UserOrderExchangeViewActivity activity) {
		return activity.relationText;
	}

	public static TextView getMobileText(UserOrderExchangeViewActivity activity) {
		return activity.mobileText;
	}

	public static TextView getAddressText(UserOrderExchangeViewActivity activity) {
		return activity.addressText;
	}

	public static TextView getTimesText(UserOrderExchangeViewActivity activity) {
		return activity.timesText;
	}

	public static TextView getInfoText(UserOrderExchangeViewActivity activity) {
		return activity.infoText;
	}

	public static View getButtonLayout(UserOrderExchangeViewActivity activity) {
		return activity.buttonLayout;
	}

	public static View getTotalPriceLayout(UserOrderExchangeViewActivity activity) {
		return activity.totalPriceLayout;
	}

	public static View getUnitPriceLayout(UserOrderExchangeViewActivity activity) {
		return activity.unitPriceLayout;
	}

	public static View getShippingLayout(UserOrderExchangeViewActivity activity) {
		return activity.shippingLayout;
	}

	public static View getInfoLayout(UserOrderExchangeViewActivity activity) {
		return activity.infoLayout;
	}

	public static View getContentLayout(UserOrderExchangeViewActivity activity) {
		return activity.contentLayout;
	}

	public static View getPayButton(UserOrderExchangeViewActivity activity) {
		return activity.payButton;
	}
}
