/*
 * Loads one restaurant order by its "id" extra and shows it. onCreate keeps the id and links the
 * views and the action button. ensureUi then shows a loading layout and sends the detail request,
 * and detailCallBack receives the reply. The order, menu and views are open to the unnamed
 * callback and listener classes through public fields and static getters and setters.
 * setCertification draws one row per dish into the food layout.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.x_order_res;
import com.landarex.app.type.x_order_res$fd;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.OrderResCloseListener;
import unnamed.OrderResDetailCallback;
import unnamed.ResOrderActionListener;
import unnamed.ResOrderPayCallback;

/**
 * 餐厅订单详情：付款、退款、评价
 */
public class UserOrderResViewActivity extends FLActivity {
	/**
	 * Taken from the "id" extra in onCreate, and sent with the app token in the detail request.
	 */
	private String orderId;
	/**
	 * Null until setOrder stores a value; setOrder is the only writer in this class.
	 */
	private x_order_res order;
	public ArrayList<x_order_res$fd> menu;
	public TextView seatingNumView;
	private TextView orderIdView;
	private TextView createTimeView;
	private TextView stateView;
	private TextView priceView;
	private TextView relationView;
	private TextView relationTelView;
	private TextView remarkView;
	private TextView billNoView;
	private TextView unitNoView;
	private Button actionButton;
	private View billLayout;
	private View contentLayout;
	private View luckyDrawView;
	private LinearLayout foodLayout;

	/**
	 * Receives the reply to the detail request sent from ensureUi.
	 */
	public CallBack detailCallBack = new OrderResDetailCallback(this);
	/** the refund reply */
	public CallBack callBack = new ResOrderPayCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_eat);
		orderId = getIntent().getStringExtra("id");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new OrderResCloseListener(this));
		orderIdView = (TextView) findViewById(R.id.textOrderNo);
		createTimeView = (TextView) findViewById(R.id.textCreateTime);
		stateView = (TextView) findViewById(R.id.textState);
		priceView = (TextView) findViewById(R.id.textPrice);
		relationView = (TextView) findViewById(R.id.textRelation);
		relationTelView = (TextView) findViewById(R.id.textRelationTel);
		seatingNumView = (TextView) findViewById(R.id.textpernum);
		remarkView = (TextView) findViewById(R.id.textRemark);
		billNoView = (TextView) findViewById(R.id.textxfm);
		unitNoView = (TextView) findViewById(R.id.textUnitNo);
		actionButton = (Button) findViewById(R.id.btnAction);
		billLayout = findViewById(R.id.llayoutBill);
		contentLayout = findViewById(R.id.llayoutContent);
		luckyDrawView = findViewById(R.id.textLucky);
		foodLayout = (LinearLayout) findViewById(R.id.llayoutFoodsInfo);
	}

	@Override
	public void bindListener() {
		actionButton.setOnClickListener(new ResOrderActionListener(this));
	}

	@Override
	public void ensureUi() {
		// Shows the loading layout first, then requests the order for orderId with the app's
		// token. Nothing in this class hides the loading layout again.
		showLoadingLayout("努力加载……");
		new Api(detailCallBack, mApp).get_orderres_info(orderId, mApp.getToken());
	}

	/** One row per dish of the order. */
	public void setCertification(ArrayList<x_order_res$fd> menu) {
		// Clears earlier rows first, so a second call replaces the list instead of adding to it.
		// An empty menu leaves the layout empty.
		foodLayout.removeAllViews();
		for (x_order_res$fd food : menu) {
			// Each row is inflated with no parent, filled, then added. It shows the dish name, "×"
			// with the count and "￥" with the price passed through setmoneyString, so num 2 shows
			// "×2".
			View row = getLayoutInflater().inflate(R.layout.list_item_order_food, null);
			((TextView) row.findViewById(R.id.textName)).setText(food.foodName);
			((TextView) row.findViewById(R.id.textNum)).setText("×" + food.num);
			((TextView) row.findViewById(R.id.textPrice)).setText("￥" + setmoneyString(food.price));
			foodLayout.addView(row);
		}
	}

	public static x_order_res getOrder(UserOrderResViewActivity activity) {
		return activity.order;
	}

	/**
	 * Stores the caller's order, and getOrder returns that same object afterwards.
	 */
	public static void setOrder(UserOrderResViewActivity activity, x_order_res order) {
		activity.order = order;
	}

	public static TextView getOrderIdView(UserOrderResViewActivity activity) {
		return activity.orderIdView;
	}

	public static TextView getCreateTimeView(UserOrderResViewActivity activity) {
		return activity.createTimeView;
	}

	public static TextView getStateView(UserOrderResViewActivity activity) {
		return activity.stateView;
	}

	public static TextView getPriceView(UserOrderResViewActivity activity) {
		return activity.priceView;
	}

	public static TextView getRelationView(UserOrderResViewActivity activity) {
		return activity.relationView;
	}

	public static TextView getRelationTelView(UserOrderResViewActivity activity) {
		return activity.relationTelView;
	}

	public static TextView getRemarkView(UserOrderResViewActivity activity) {
		return activity.remarkView;
	}

	public static TextView getBillNoView(UserOrderResViewActivity activity) {
		return activity.billNoView;
	}

	public static TextView getUnitNoView(UserOrderResViewActivity activity) {
		return activity.unitNoView;
	}

	public static Button getActionButton(UserOrderResViewActivity activity) {
		return activity.actionButton;
	}

	public static View getBillLayout(UserOrderResViewActivity activity) {
		return activity.billLayout;
	}

	public static View getContentLayout(UserOrderResViewActivity activity) {
		return activity.contentLayout;
	}

	public static View getLuckyDrawView(UserOrderResViewActivity activity) {
		return activity.luckyDrawView;
	}
}
