/*
 * Shows an order's address, time and amount from the launching intent and lets the user pick one
 * of four payment tabs and then press pay. onCreate calls linkUiVar, bindListener and ensureUi in
 * that order. Views are looked up first, then listeners are attached to them, and ensureUi last
 * performs a click on the first tab, which needs its listener already bound. The pay type, tab
 * views and marks, the handler and unionPayTn live in fields that code outside the class reads or
 * replaces through static accessors taking the activity.
 */
package com.landarex.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.PayBackListener;
import unnamed.PayCallBack;
import unnamed.PayClickListener;
import unnamed.PayMessageHandler;
import unnamed.PayTabFourListener;
import unnamed.PayTabOneListener;
import unnamed.PayTabThreeListener;
import unnamed.PayTabTwoListener;
import unnamed.UnionPayCallBack;

/**
 * 支付：订单（type 1 积分商城，2 餐厅）的四种付款方式，1 支付宝快捷、2 微信、3 支付宝、4 银联
 */
public class PayxActivity extends FLActivity {
	/** the last tap on the pay button; taps within 3 s are ignored */
	public static long lastClickTime;
	/**
	 * Starts at 1 before any tab is tapped; setPayType replaces it.
	 */
	private int payType = 1;
	private View tabOneView;
	private View tabTwoView;
	private View tabThreeView;
	private View tabFourView;
	private View tabOneMark;
	private View tabTwoMark;
	private View tabThreeMark;
	private View tabFourMark;
	private Handler handler = new PayMessageHandler(this);
	/**
	 * Empty rather than null until something assigns it, so an early read gives "".
	 */
	public String unionPayTn = "";

	public CallBack payInfoCallBack = new PayCallBack(this);
	public CallBack unionPayCallBack = new UnionPayCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_new);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new PayBackListener(this));
		// Tabs come in pairs of an image view and a mark view; the fourth pair uses the ids with
		// the "new" suffix.
		tabOneView = findViewById(R.id.image1);
		tabTwoView = findViewById(R.id.image2);
		tabThreeView = findViewById(R.id.image3);
		tabFourView = findViewById(R.id.image2new);
		tabOneMark = findViewById(R.id.textzfbMoney);
		tabTwoMark = findViewById(R.id.textweiMoney);
		tabThreeMark = findViewById(R.id.textPointPay);
		tabFourMark = findViewById(R.id.textweiMoneynew);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.llayoutzfb).setOnClickListener(new PayTabOneListener(this));
		findViewById(R.id.llayoutwei).setOnClickListener(new PayTabTwoListener(this));
		findViewById(R.id.llayoutzhi).setOnClickListener(new PayTabThreeListener(this));
		findViewById(R.id.llayoutnewyl).setOnClickListener(new PayTabFourListener(this));
		findViewById(R.id.llayoutPay).setOnClickListener(new PayClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The extras adr, time, zuo and money are shown as given. An absent extra comes back null
		// and concatenation prints "null": zuo "A" with money "20" shows "A￥20", and a missing zuo
		// shows "null￥20".
		Intent intent = getIntent();
		((TextView) findViewById(R.id.textName)).setText(intent.getStringExtra("adr"));
		((TextView) findViewById(R.id.textTime)).setText(intent.getStringExtra("time"));
		((TextView) findViewById(R.id.textold)).setText(intent.getStringExtra("zuo") + "￥" + intent.getStringExtra("money"));
		// Simulates a tap on the first row so a tab is selected on open; it must come after
		// bindListener, or the row has no listener to run.
		findViewById(R.id.llayoutzfb).performClick();
	}

	public static int getPayType(PayxActivity activity) {
		return activity.payType;
	}

	public static void setPayType(PayxActivity activity, int payType) {
		activity.payType = payType;
	}

	public static View getTabOneView(PayxActivity activity) {
		return activity.tabOneView;
	}

	public static View getTabTwoView(PayxActivity activity) {
		return activity.tabTwoView;
	}

	public static View getTabThreeView(PayxActivity activity) {
		return activity.tabThreeView;
	}

	public static View getTabFourView(PayxActivity activity) {
		return activity.tabFourView;
	}

	public static View getTabOneMark(PayxActivity activity) {
		return activity.tabOneMark;
	}

	public static View getTabTwoMark(PayxActivity activity) {
		return activity.tabTwoMark;
	}

	public static View getTabThreeMark(PayxActivity activity) {
		return activity.tabThreeMark;
	}

	public static View getTabFourMark(PayxActivity activity) {
		return activity.tabFourMark;
	}

	public static Handler getHandler(PayxActivity activity) {
		return activity.handler;
	}
}
