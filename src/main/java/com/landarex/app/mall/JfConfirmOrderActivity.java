/*
 * Shows an unpaid points order and the cash it still needs. linkUiVar reads the order from the
 * intent. ensureUi lists the goods, works out money and builds info, the same text with <br> line
 * breaks. Both money and info stay public on the activity that the pay listener is given.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.widget.FLActivity;

import unnamed.ConfirmOrderBackListener;
import unnamed.ConfirmOrderPayListener;

/**
 * 确认订单: an unpaid order (extra "order") with the cash it still needs; paying opens the
 * payment screen.
 */
public class JfConfirmOrderActivity extends FLActivity {
	public Jf_Order_LB order;
	/** the cash still to pay: the cash lines and the postage */
	public double money;
	public String info = "";
	private ImageView backButton;
	private TextView snText;
	private TextView goodsText;
	private Button payButton;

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
		payButton = (Button) findViewById(R.id.confirm_submit);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ConfirmOrderBackListener(this));
		payButton.setOnClickListener(new ConfirmOrderPayListener(this));
	}

	@Override
	public void ensureUi() {
		StringBuilder goods = new StringBuilder();
		// Starts from the postage, or 0 when the postage is null.
		money = order.getAllPostage() == null ? 0 : Double.valueOf(order.getAllPostage());
		for (Jf_Order_XX line : order.getXxlist()) {
			goods.append(line.getName()).append(" x").append(line.getNum()).append('\n');
			// Only lines of buy type "2" add cash. Example: postage "5" plus a type-2 line with
			// num "2" at price "3.5" gives 12, shown as ￥12.00. Other lines add nothing.
			if ("2".equals(line.getButType())) {
				money += Double.valueOf(line.getNum()) * Double.valueOf(line.getPrice());
			}
		}
		info = "订单号：" + order.getOrderSn() + "<br>" + goods.toString().trim().replace("\n", "<br>");
		((TextView) findViewById(R.id.confirm_title)).setText("确认订单");
		payButton.setText("去付款");
		snText.setText("订单号：" + order.getOrderSn());
		goodsText.setText(goods.toString().trim() + "\n应付金额：￥" + String.format("%.2f", money));
	}
}
