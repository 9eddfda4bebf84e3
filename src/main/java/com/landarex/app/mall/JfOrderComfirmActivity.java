/*
 * Shows a points order's number and goods, with a button that confirms receipt. It uses the same
 * layout as JfConfirmOrderActivity and sets its own title and button text. The receive listener
 * acts on the button, and a public handler built with this activity is there for results to come
 * back to.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.widget.FLActivity;

import unnamed.OrderComfirmBackListener;
import unnamed.OrderComfirmHandler;
import unnamed.OrderReceiveListener;

/**
 * 确认收货: the order (extra "order") and the button that confirms its goods arrived.
 */
public class JfOrderComfirmActivity extends FLActivity {
	public Jf_Order_LB order;
	public Handler handler = new OrderComfirmHandler(this);
	private ImageView backButton;
	private TextView snText;
	private TextView goodsText;
	private Button confirmButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jf_order_confirm);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// ensureUi reads this order without a null check, so the extra must be present.
		order = (Jf_Order_LB) getIntent().getSerializableExtra("order");
		backButton = (ImageView) findViewById(R.id.base_back);
		snText = (TextView) findViewById(R.id.confirm_sn);
		goodsText = (TextView) findViewById(R.id.confirm_goods);
		confirmButton = (Button) findViewById(R.id.confirm_submit);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderComfirmBackListener(this));
		confirmButton.setOnClickListener(new OrderReceiveListener(this));
	}

	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.confirm_title)).setText("确认收货");
		confirmButton.setText("确认收货");
		snText.setText("订单号：" + order.getOrderSn());
		StringBuilder goods = new StringBuilder();
		for (Jf_Order_XX line : order.getXxlist()) {
			goods.append(line.getName()).append(" x").append(line.getNum()).append('\n');
		}
		// trim drops the newline after the last line; an order with no lines shows empty text.
		goodsText.setText(goods.toString().trim());
	}
}
