/*
 * Shows a ticket order's summary and amount before payment. onCreate links the views and attaches
 * a close listener, then bindListener adds two payment-option listeners and a confirm listener.
 * ensureUi copies the address, ticket count, time, seat name, amount, order id and payXml from the
 * starting Intent into fields and writes the amount into four price views. payType starts at 2 and
 * changes only through setPayType. It, the order id, and the price and payment icon views are read
 * through static accessors that take an instance.
 */
package com.landarex.app.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.TrainPayResultCallback;
import unnamed.TrainPayCloseClickListener;
import unnamed.TrainPayWechatSelectListener;
import unnamed.TrainPayAlipaySelectListener;
import unnamed.TrainPayConfirmClickListener;

public class TrainPayActivity extends FLActivity {
	/****************************成员变量****************************/
	public static long lastClickTime = 0L;
	private TextView addressView,timeView,ticketNumView,seatView,yuanPriceView,
	totalView,hiddenTotalView,payTotalView;
	private LinearLayout payTypeLayout1,payTypeLayout2;
	private LinearLayout alipayLayout,wechatLayout;
	private ImageView alipayIcon,unionIcon,wechatIcon;
	
	/**
	 * Filled from Intent extras in ensureUi; each is null until then.
	 */
	private String fromAddress,time,ticketNum,seatName,orderId,payXml,money;
	
	private Button payButton;
	/**是否在提交**/
	private boolean isProcessing=false;
	/**
	 * Initial payment type, kept until setPayType overwrites it.
	 */
	private int payType=2;
	
	/**************************** 获得属性 ****************************/
	public static TextView getHiddenTotalView(TrainPayActivity obj){
		return obj.hiddenTotalView;
	}
	public static TextView getTotalView(TrainPayActivity obj){
		return obj.totalView;
	}
	public static TextView getPayTotalView(TrainPayActivity obj){
		return obj.payTotalView;
	}
	public static ImageView getAlipayIcon(TrainPayActivity obj){
		return obj.alipayIcon;
	}
	public static ImageView getWechatIcon(TrainPayActivity obj){
		return obj.wechatIcon;
	}
	public static ImageView getUnionIcon(TrainPayActivity obj){
		return obj.unionIcon;
	}
	public static String getOrderId(TrainPayActivity obj){
		return obj.orderId;
	}
	
	public static void setPayType(TrainPayActivity obj, int payType){
		obj.payType=payType;
	}
	public static int getPayType(TrainPayActivity obj){
		return obj.payType;
	}
	
	/****************************回调对象 ****************************/
	
	/**创建订单返回的CallBack对象**/
	public CallBack callBack=new TrainPayResultCallback(this);
	
	
	/**************************** Activity方法 ****************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_train_pay);
		// linkUiVar must come first, because bindListener and ensureUi dereference the views it
		// assigns.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView closeBtn = findViewById(R.id.closeimagebtn);
		closeBtn.setOnClickListener(new TrainPayCloseClickListener(this));
		
		payButton=findViewById(R.id.buybbtn);
		addressView=findViewById(R.id.addressView);
		timeView=findViewById(R.id.payTimeView);
		ticketNumView=findViewById(R.id.ticketNumView);
		seatView=findViewById(R.id.seatView);
		yuanPriceView=findViewById(R.id.yuan_pay);
		totalView=findViewById(R.id.pay_money);
		hiddenTotalView=findViewById(R.id.total_money);
		payTotalView=findViewById(R.id.totalview);
		payTypeLayout1=findViewById(R.id.payTab);
		payTypeLayout2=findViewById(R.id.payTab2);
		// Field names and layout ids differ here: alipayLayout is the view with id weixin_pay and
		// wechatLayout the one with id zhifub_pay, and bindListener attaches listeners by field.
		alipayLayout=findViewById(R.id.weixin_pay);
		wechatLayout=findViewById(R.id.zhifub_pay);
		alipayIcon=findViewById(R.id.pay_alipay_p);
		unionIcon=findViewById(R.id.pay_unionpay_p);
		wechatIcon=findViewById(R.id.pay_wechat_p);
	}
	
	@Override
	public void bindListener() {
		alipayLayout.setOnClickListener(new TrainPayWechatSelectListener(this));
		wechatLayout.setOnClickListener(new TrainPayAlipaySelectListener(this));
		payButton.setOnClickListener(new TrainPayConfirmClickListener(this));
	}
	
	@Override
	public void ensureUi() {
		// On entry the amount is shown in totalView with hiddenTotalView gone, though both receive
		// the same text below.
		hiddenTotalView.setVisibility(View.GONE);
		totalView.setVisibility(View.VISIBLE);
		Intent i = getIntent();
		fromAddress = i.getStringExtra("adr");
		ticketNum = i.getStringExtra("num");
		time = i.getStringExtra("time");
		seatName = i.getStringExtra("zuo");
		money=i.getStringExtra("money");
		orderId=i.getStringExtra("orderId");
		payXml=i.getStringExtra("payXml");
		addressView.setText(fromAddress);
		timeView.setText(time);
		ticketNumView.setText(ticketNum);
		seatView.setText(seatName);
		// The same amount is written in two forms: money 88.5 gives ￥88.5 in yuanPriceView and
		// 88.5元 in the three total views. A missing extra shows as the text null.
		yuanPriceView.setText("￥"+money);
		hiddenTotalView.setText(money+"元");
		totalView.setText(money+"元");
		payTotalView.setText(money+"元");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
