/*
 * Shows the details of one order, taken from DataUtil.getLb() rather than from the intent.
 * onCreate only sets the layout; linkUiVar, run from onResume, finds the views, binds the back and
 * action buttons and calls initview. initview fills in the status, delivery details and totals
 * from the order's item list. The action button leads to payment for an unpaid order or, through
 * handler, to the receipt confirmation screen.
 */
package com.landarex.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.landarex.app.MainActivity;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.type.Ordersub;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.PxAndDip;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.JfOrderChildListAdapter2;

import java.util.List;

public class JfOrderXiangQingActivity extends FLActivity {

	private Jf_Order_LB order;
	private ListView itemList;

	private TextView statusText, receiverText, addressText, postageText, quantityText, integralText, orderSnText, createTimeText,
			totalText, actionText, pickupCodeText;

	public Ordersub subOrder = null;
	List<Jf_Order_XX> orderItems;
	private JfOrderChildListAdapter2 itemAdapter;

	/**
	 * The action button sends 0x01 when the order awaits confirmation. It opens
	 * JfOrderComfirmActivity with position 2 and type true.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 0X01:
				MainActivity.dismissProgressDialog();
				Intent intent = new Intent();
				intent.setClass(JfOrderXiangQingActivity.this, JfOrderComfirmActivity.class);
				intent.putExtra("order", order);
				intent.putExtra("position", 2);
				intent.putExtra("type", true); // 确认收货
				startActivity(intent);
				break;
			}
		};
		
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.jf_activity_order_xiangqing_layout);
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {

		ImageView ivBack = (ImageView) findViewById(R.id.base_back);

		itemList = (ListView) findViewById(R.id.list);

		statusText = (TextView) findViewById(R.id.order_info_status);
		receiverText = (TextView) findViewById(R.id.order_info_receiver);
		addressText = (TextView) findViewById(R.id.order_info_address);
		quantityText = (TextView) findViewById(R.id.order_info_quantity);
		integralText = (TextView) findViewById(R.id.order_info_integral);
		postageText = (TextView) findViewById(R.id.order_info_postage);
		orderSnText = (TextView) findViewById(R.id.order_info_sn);
		createTimeText = (TextView) findViewById(R.id.order_info_time);
		totalText = (TextView) findViewById(R.id.order_info_total);
		actionText = (TextView) findViewById(R.id.order_info_action);
		pickupCodeText = (TextView) findViewById(R.id.order_info_pickupcode);

		// Re-read on each resume. initview dereferences it without a null check, so getLb must
		// return an order before this screen shows.
		order = DataUtil.getLb();

		actionText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clicks are ignored when the order, its buy type or its id is missing, or when
				// the id is empty.
				if (order == null || order.getButType() == null)
					return;
				if (order.getOrderId() == null || order.getOrderId().equals(""))
					return;
				Intent intent = new Intent();
				// The branch is chosen by the status label that initview wrote, so these strings
				// must match the labels set there.
				if ("未支付".equals(statusText.getText().toString())) {

					intent.putExtra("order", order);
					intent.putExtra("position", 0);
					intent.setClass(JfOrderXiangQingActivity.this, JfConfirmOrderActivity.class);
					startActivity(intent);

				}
				if ("待确认".equals(statusText.getText().toString())) {

					handler.sendEmptyMessage(0X01);

				}
			}
			
		});
		
		
		ivBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}

		});

		initview();

	}

	public void initview() {

		double quantity = 0;
		double integral = 0;
		double money = 0;

		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) itemList.getLayoutParams(); // 取列表当前的布局参数
		// The list gets a fixed height of 100 dip per item: for example, three items at density 2
		// give 600px.
		linearParams.height = (int) (PxAndDip.getRawSize(getLayoutInflater(), TypedValue.COMPLEX_UNIT_DIP, 100f) * order
				.getXxlist().size());// 每项高100dp
		itemList.setLayoutParams(linearParams);
		itemAdapter = new JfOrderChildListAdapter2(mActivity, order, mApp.getToken(), this);
		itemList.setAdapter(itemAdapter);
		itemAdapter.setDataChange(order.getXxlist(), order);

		// Status codes map to labels: "1" unpaid with a pay action, "2" awaiting shipment, "3"
		// awaiting confirmation with a confirm-receipt action, and "4" completed. Any other code
		// leaves the label and action unchanged.
		String status = order.getStatus();

		if ("1".equals(status)) { // 未付款
			statusText.setText("未支付");
			actionText.setText("去付款");
			actionText.setVisibility(View.VISIBLE);
		}
		if ("2".equals(status)) { // 待发货
			statusText.setText("待发货");

			// The pickup code is shown only when the delivery type is "2" and the code is
			// present and non-empty.
			if ("2".equals(order.getDeliveryType()) && order.getValidateCode() != null && order.getValidateCode().length() > 0) {
				pickupCodeText.setText("提货码：" + order.getValidateCode());
				pickupCodeText.setVisibility(View.VISIBLE);
			}
		}
		if ("3".equals(status)) { // 待签收
			statusText.setText("待确认");
			actionText.setText("确认收货");
			actionText.setVisibility(View.VISIBLE);

			if ("2".equals(order.getDeliveryType()) && order.getValidateCode() != null && order.getValidateCode().length() > 0) {
				pickupCodeText.setText("提货码：" + order.getValidateCode());
				pickupCodeText.setVisibility(View.VISIBLE);
			}
		}
		if ("4".equals(status)) { // 已完成
			statusText.setText("已完成");
		}

		// Express orders show the receiver's name, then the address followed by the phone. Pickup
		// orders show the pickup phone and pickup address.
		if ("1".equals(order.getDeliveryType())) { // 快递方式
			receiverText.setText(order.getReceiver());
			addressText.setText(order.getAddress() + "    "
					+ order.getReceiverP());
		}
		if ("2".equals(order.getDeliveryType())) { // 自提方式
			receiverText.setText(order.getPickpho());
			addressText.setText(order.getPickadr());
		}

		orderItems = order.getXxlist();

		// Every item adds to the quantity. For buy type "1", num times integral adds to the points
		// total; for buy type "2", num times price adds to the money total. For example, {num 2,
		// type 1, integral 50} and {num 1, type 2, price 9.5} with postage "5" give quantity 3,
		// points 100.0 and total 14.5. num, integral and price must parse as numbers.
		for (int i = 0; i < orderItems.size(); i++) {

			Jf_Order_XX xx = orderItems.get(i);

			// 汇总总件数
			quantity = quantity + Double.valueOf(xx.getNum());
			if ("1".equals(xx.getButType())) { // 积分

				integral = integral + Double.valueOf(xx.getNum()) * Double.valueOf(xx.getIntegral());

			}
			if ("2".equals(xx.getButType())) {

				money = money + Double.valueOf(xx.getNum()) * Double.valueOf(xx.getPrice());

			}
		}

		quantityText.setText((int) quantity + "");
		integralText.setText(integral + "");
		// A null postage counts as 0 in the total and is shown as "0".
		totalText.setText(money + Double.valueOf(order.getAllPostage() == null ? "0" : order.getAllPostage())+ "");
		postageText.setText(order.getAllPostage() == null ? "0" : order.getAllPostage());

		orderSnText.setText(order.getOrderSn());
		createTimeText.setText(order.getCreatTime());

	}
	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {

		
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Views, listeners and the order are rebuilt on every resume, so changes to the order show
		// when the screen returns.
		linkUiVar();

	}
}
