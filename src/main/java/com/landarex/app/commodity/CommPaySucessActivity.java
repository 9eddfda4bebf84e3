/*
 * Shows the details of a finished payment, read from the extras of the launching Intent, and has a
 * button that opens CommMallListActivity for the same goods id. onCreate runs linkUiVar, then
 * bindListener, then ensureUi. ensureUi fills the views that linkUiVar looked up and stores
 * goodsId. The button's listener reads goodsId only when it is clicked.
 */
package com.landarex.app.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;

public class CommPaySucessActivity extends FLActivity {

	/**
	 * Set from the "id" extra in ensureUi and sent on as the "id" extra to CommMallListActivity;
	 * it stays null if the extra is absent.
	 */
	private String goodsId;
	private TextView orderIdView;
	private TextView payStatusView;
	private TextView payTypeView;
	private TextView pointsView;
	private TextView timeView;
	private Button confirmButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comm_paysucess);
		// The order matters: ensureUi writes to the view fields that linkUiVar assigns, so calling
		// ensureUi first would dereference null fields.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backView=(ImageView)findViewById(R.id.bar_back);
		backView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();
			}});
		orderIdView=(TextView)findViewById(R.id.text);
		payStatusView=(TextView)findViewById(R.id.zhuangtai);
		payTypeView=(TextView)findViewById(R.id.fangshi);
		pointsView=(TextView)findViewById(R.id.jf);
		timeView=(TextView)findViewById(R.id.time);
		confirmButton=(Button)findViewById(R.id.jixu);	
	}

	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mActivity,CommMallListActivity.class);
				intent.putExtra("id", goodsId);
				startActivity(intent);
				
			}});
		
	}

	@Override
	public void ensureUi() {
		Intent intent=this.getIntent();
		String buy_type=intent.getStringExtra("buy_type");
		// Defaults to true when the extra is missing, so the first label in the non-"1" branch is
		// shown unless the caller passes false.
		boolean iszhi=intent.getBooleanExtra("iszhi", true);
		String orderId=intent.getStringExtra("orderId");
		String time=intent.getStringExtra("time");
		String pay_status=intent.getStringExtra("pay_status");
		String point=intent.getStringExtra("point");
		String money=intent.getStringExtra("money");
		goodsId=intent.getStringExtra("id");
		orderIdView.setText(orderId);
		payStatusView.setText(pay_status);
		// A buy_type of "1" shows points only. Any other value, including null, shows points plus
		// money, with the label chosen by iszhi. For example, point "50" and money "12" produce
		// 50, a fixed suffix, "+", 12 and a second suffix.
		if ("1".equals(buy_type)) {
			payTypeView.setText("\u79EF\u5206"+ "\u652F\u4ED8");
			pointsView.setText(point + "\u79EF\u5206");
		} else {
			if (iszhi) {
				payTypeView.setText("\u79EF\u5206"+ "+" + "\u652F\u4ED8\u5B9D"+ "\u652F\u4ED8");
			} else {
				payTypeView.setText("\u79EF\u5206"+ "+" + "\u5FAE\u4FE1"+ "\u652F\u4ED8");
			}
			pointsView.setText(point + "\u79EF\u5206" + "+" + money + "\u5143");
		}
		// The "time" extra must be a decimal long; a missing or non-numeric value makes
		// Long.parseLong throw NumberFormatException before the time view is set.
		timeView.setText(TimeUtil.formatAllTime(Long.parseLong(time)));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	

}
