/*
 * Loads one takeout order by its "id" extra and shows it, together with an action view and an
 * in-page dialog. onCreate keeps the id, links the views and binds five click listeners. ensureUi
 * shows a loading layout and requests the order, and callBack receives the reply. The order, menu
 * and views are open to the unnamed listener and callback classes through public fields and static
 * getters and setters. setCertification draws one row per dish.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.x_order_res;
import com.landarex.app.type.x_order_res$fd;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.OrderTakeoutLoadCallback;
import unnamed.TakeoutActionClickListener;
import unnamed.TakeoutBackClickListener;
import unnamed.TakeoutConfirmCallback;
import unnamed.TakeoutConfirmClickListener;
import unnamed.TakeoutDialogCloseListener;
import unnamed.TakeoutDialogDismissListener;
import unnamed.TakeoutEmptyClickListener;

/**
 * 外卖订单详情：确认收货、评价
 */
public class UserOrderTakeoutViewActivity extends FLActivity {
	/**
	 * Set from the "id" extra in onCreate. It is used for the load request and exposed through
	 * getOrderId.
	 */
	private String orderId;
	/**
	 * Null until setOrder stores a value; setOrder is the only writer in this class.
	 */
	private x_order_res order;
	public ArrayList<x_order_res$fd> menu;
	private TextView idView;
	private TextView createTimeView;
	private TextView stateView;
	private TextView totalView;
	private TextView relationView;
	private TextView relationTelView;
	private TextView remarkView;
	private TextView billNoView;
	private TextView timeView;
	private TextView actionView;
	private View billNoLayout;
	private View contentLayout;
	private View dialogLayout;
	private LinearLayout foodLayout;

	public CallBack callBack = new OrderTakeoutLoadCallback(this);
	/**
	 * A second CallBack built with this activity, separate from callBack, which the load request
	 * in ensureUi uses.
	 */
	public CallBack context = new TakeoutConfirmCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_view_take);
		orderId = getIntent().getStringExtra("id");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new TakeoutBackClickListener(this));
		idView = (TextView) findViewById(R.id.textOrderNo);
		createTimeView = (TextView) findViewById(R.id.textCreateTime);
		stateView = (TextView) findViewById(R.id.textState);
		totalView = (TextView) findViewById(R.id.textPrice);
		relationView = (TextView) findViewById(R.id.textRelation);
		relationTelView = (TextView) findViewById(R.id.textRelationTel);
		remarkView = (TextView) findViewById(R.id.textRemark);
		billNoView = (TextView) findViewById(R.id.textxfm);
		timeView = (TextView) findViewById(R.id.textTimes);
		actionView = (TextView) findViewById(R.id.btnAction);
		billNoLayout = findViewById(R.id.llayoutBill);
		contentLayout = findViewById(R.id.llayoutContent);
		dialogLayout = findViewById(R.id.llayoutDialog);
		foodLayout = (LinearLayout) findViewById(R.id.llayoutFoodsInfo);
	}

	@Override
	public void bindListener() {
		actionView.setOnClickListener(new TakeoutActionClickListener(this));
		dialogLayout.setOnClickListener(new TakeoutDialogDismissListener(this));
		findViewById(R.id.llayoutDialogBox).setOnClickListener(new TakeoutEmptyClickListener(this));
		findViewById(R.id.btnDialogCancel).setOnClickListener(new TakeoutDialogCloseListener(this));
		findViewById(R.id.btnDialogOk).setOnClickListener(new TakeoutConfirmClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Shows the loading layout, then requests the takeout order for orderId. The reply goes to
		// callBack.
		showLoadingLayout("努力加载……");
		new Api(callBack, mApp).takeoutOrderInfo(orderId);
	}

	/** One row per dish of the order. */
	public void setCertification(ArrayList<x_order_res$fd> menu) {
		// Clears earlier rows first, so a second call replaces the list instead of adding to it.
		// An empty menu leaves the layout empty.
		foodLayout.removeAllViews();
		for (x_order_res$fd food : menu) {
			// Each row is inflated with no parent, filled, then added. It shows the dish name, "×"
			// with the count and "￥" with the price passed through setmoneyString, so num 3 shows
			// "×3".
			View row = getLayoutInflater().inflate(R.layout.list_item_order_food, null);
			((TextView) row.findViewById(R.id.textName)).setText(food.foodName);
			((TextView) row.findViewById(R.id.textNum)).setText("×" + food.num);
			((TextView) row.findViewById(R.id.textPrice)).setText("￥" + setmoneyString(food.price));
			foodLayout.addView(row);
		}
	}

	public static x_order_res getOrder(UserOrderTakeoutViewActivity activity) {
		return activity.order;
	}

	public static void setOrder(UserOrderTakeoutViewActivity activity, x_order_res order) {
		activity.order = order;
	}

	public static String getOrderId(UserOrderTakeoutViewActivity activity) {
		return activity.orderId;
	}

	public static TextView getIdView(UserOrderTakeoutViewActivity activity) {
		return activity.idView;
	}

	public static TextView getCreateTimeView(UserOrderTakeoutViewActivity activity) {
		return activity.createTimeView;
	}

	public static TextView getStateView(UserOrderTakeoutViewActivity activity) {
		return activity.stateView;
	}

	public static TextView getTotalView(UserOrderTakeoutViewActivity activity) {
		return activity.totalView;
	}

	public static TextView getRelationView(UserOrderTakeoutViewActivity activity) {
		return activity.relationView;
	}

	public static TextView getRelationTelView(UserOrderTakeoutViewActivity activity) {
		return activity.relationTelView;
	}

	public static TextView getRemarkView(UserOrderTakeoutViewActivity activity) {
		return activity.remarkView;
	}

	public static TextView getBillNoView(UserOrderTakeoutViewActivity activity) {
		return activity.billNoView;
	}

	public static TextView getTimeView(UserOrderTakeoutViewActivity activity) {
		return activity.timeView;
	}

	public static TextView getActionView(UserOrderTakeoutViewActivity activity) {
		return activity.actionView;
	}

	public static View getBillNoLayout(UserOrderTakeoutViewActivity activity) {
		return activity.billNoLayout;
	}

	public static View getContentLayout(UserOrderTakeoutViewActivity activity) {
		return activity.contentLayout;
	}

	public static View getDialogLayout(UserOrderTakeoutViewActivity activity) {
		return activity.dialogLayout;
	}
}
