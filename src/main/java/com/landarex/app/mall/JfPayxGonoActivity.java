/*
 * Lets the user pick a payment method and pay what an order still owes. linkUiVar reads the order
 * data from intent extras, shows the amount text, hides the cash row when nothing is owed and
 * marks the method DataUtil currently holds. bindListener gives each method row and the pay button
 * its own listener. When the payment screen returns under request code 10, the result and
 * DataUtil's category decide the next step: a category task thread on success, or a message to
 * categoryHandler on failure or cancel. Most fields are public, so the listeners, tasks and
 * handlers built with this activity can read them.
 */
package com.landarex.app.mall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Cart_JsCenter;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Ordersub;
import com.landarex.app.type.VipLev;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.PayResultHandler;
import unnamed.CategorySevenTask;
import unnamed.CategoryEightTask;
import unnamed.GonoPayCallBack;
import unnamed.PayFailHandler;
import unnamed.BackClickListener;
import unnamed.OptionOneClickListener;
import unnamed.OptionTwoClickListener;
import unnamed.OptionThreeClickListener;
import unnamed.GonoPayClickListener;
import unnamed.CategorySixTask;

/**
 * Follows FLActivity's onCreate order of linkUiVar, bindListener, ensureUi; all setup happens in
 * the first two, and ensureUi is empty.
 */
public class JfPayxGonoActivity extends FLActivity {
	private boolean clicked = false;
	public int subJf;
	public int parentJf;
	public VipLev vipLevel;
	public String yhid;
	public int from = 0;
	public String tag = "";
	public String money = "";
	public String type;
	public String jiage;
	public String feeText = "";
	public String orderId;
	public String methodName = "";
	public String separator = "   ";
	public String note = "";
	String remark = "";
	public String balance = "0";
	public String points = "0";
	public Ordersub subOrder = null;
	private LinearLayout optionLayoutTwo;
	private LinearLayout optionLayoutThree;
	private LinearLayout optionLayoutOne;
	private LinearLayout cashLayout;
	private ImageView payIcon1;
	private ImageView payIcon2;
	private ImageView payIcon3;
	private TextView infoText;
	private Button payButton;

	/**
	 * Read once when the activity is built; the icon marking in linkUiVar asks DataUtil again.
	 */
	private int paytype = DataUtil.getPaytype();
	public int oneFlag = 0;

	private Jf_Cart_JsCenter cartCenter;
	public String allmon;
	public String shopId;
	private Jf_Order_LB orderLb;

	private SharedPreferences userPrefs;// 保存用SharedPreferences

	/**
	 * Built at construction with this activity, so they exist before any listener or callback
	 * fires.
	 */
	public Handler resultHandler = new PayResultHandler(this);
	public CallBack payCallback = new GonoPayCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_layout_main);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// Extras that are absent fall back to 0 for the ints. Without "money" the amount is
		// "jiage", and without "info" the text names the cash still to pay.
		subJf = getIntent().getIntExtra("sjf", 0);
		parentJf = getIntent().getIntExtra("fjf", 0);
		oneFlag = getIntent().getIntExtra("one", 0);
		money = getIntent().getStringExtra("money");
		jiage = getIntent().getStringExtra("jiage");
		type = getIntent().getStringExtra("type");
		from = getIntent().getIntExtra("from", 0);
		orderId = getIntent().getStringExtra("orderId");
		allmon = getIntent().getStringExtra("allmon");
		shopId = getIntent().getStringExtra("shopId");
		yhid = getIntent().getStringExtra("yhid");
		if (money == null) {
			money = jiage;
		}
		infoText = (TextView) findViewById(R.id.infotext);
		String info = getIntent().getStringExtra("info");
		if (info == null) {
			info = "还需支付现金  ￥" + money;
		}
		// The "user" preferences file, private to the app.
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		// info may carry HTML such as <br>, which fromHtml renders.
		infoText.setText(Html.fromHtml(info));
		cartCenter = DataUtil.getCartcenter();
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(new BackClickListener(this));
		payButton = (Button) findViewById(R.id.pay_btn);
		optionLayoutTwo = (LinearLayout) findViewById(R.id.optinoTwoLayout);
		optionLayoutOne = (LinearLayout) findViewById(R.id.optinoOneLayout);
		cashLayout = (LinearLayout) findViewById(R.id.jiagelayout);
		payIcon1 = (ImageView) findViewById(R.id.payicon1);
		payIcon2 = (ImageView) findViewById(R.id.payicon2);
		optionLayoutThree = (LinearLayout) findViewById(R.id.optinoThreeLayout);
		payIcon3 = (ImageView) findViewById(R.id.payicon3);
		// 判断是否还需要支付金额
		if (Double.valueOf(money) > 0) {
			cashLayout.setVisibility(View.VISIBLE);
			payButton.setText("去支付");
		} else {
			cashLayout.setVisibility(View.GONE);
			payButton.setText("确定支付");
		}
		// 标记当前选中的支付方式
		switch (DataUtil.getPaytype()) {
		case 1:
			payIcon1.setBackgroundResource(R.drawable.unsel);
			payIcon2.setBackgroundResource(R.drawable.sel);
			payIcon3.setBackgroundResource(R.drawable.unsel);
			break;
		case 2:
			payIcon1.setBackgroundResource(R.drawable.sel);
			payIcon2.setBackgroundResource(R.drawable.unsel);
			payIcon3.setBackgroundResource(R.drawable.unsel);
			break;
		case 3:
			payIcon1.setBackgroundResource(R.drawable.unsel);
			payIcon2.setBackgroundResource(R.drawable.unsel);
			payIcon3.setBackgroundResource(R.drawable.sel);
			break;
		}
	}

	@Override
	public void bindListener() {
		optionLayoutTwo.setOnClickListener(new OptionOneClickListener(this));
		optionLayoutThree.setOnClickListener(new OptionTwoClickListener(this));
		optionLayoutOne.setOnClickListener(new OptionThreeClickListener(this));
		// The pay button's listener receives the whole activity and works from its fields.
		payButton.setOnClickListener(new GonoPayClickListener(this));
	}

	@Override
	public void ensureUi() {

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("data" + data);
		// A return without data does nothing.
		if (data == null) {
			return;
		}
		System.out.println("requestCode" + requestCode);
		switch (requestCode) {
		// Only request code 10 is handled, and pay_result is compared ignoring case.
		case 10:
			String result = data.getExtras().getString("pay_result");
			if (result.equalsIgnoreCase("success")) {
				Intent gotoEval = new Intent();
				// On success, categories 6, 7 and 8 each start their own task thread; other
				// categories do nothing.
				switch (DataUtil.getCategory()) {
				case 6:
					new CategorySixTask(JfPayxGonoActivity.this).start();
					break;
				case 7:
					new CategorySevenTask(JfPayxGonoActivity.this).start();
					break;
				case 8:
					new CategoryEightTask(JfPayxGonoActivity.this).start();
					break;
				}
			} else if (result.equalsIgnoreCase("fail")) {
				// Failure and cancel are handled alike: categories 6, 7 and 8 send messages 0, 1
				// and 3 to categoryHandler.
				switch (DataUtil.getCategory()) {
				case 6:
					categoryHandler.sendEmptyMessage(0);
					break;
				case 7:
					categoryHandler.sendEmptyMessage(1);
					break;
				case 8:
					categoryHandler.sendEmptyMessage(3);
					break;
				}
			} else if (result.equalsIgnoreCase("cancel")) {
				switch (DataUtil.getCategory()) {
				case 6:
					categoryHandler.sendEmptyMessage(0);
					break;
				case 7:
					categoryHandler.sendEmptyMessage(1);
					break;
				case 8:
					categoryHandler.sendEmptyMessage(3);
					break;
				}
			}
			break;

		}
	}

	/**
	 * Declared after the methods but still an instance field, so it is built with the activity and
	 * is ready before onActivityResult runs.
	 */
	public Handler categoryHandler = new PayFailHandler(this);

	public static final int MIN_CLICK_DELAY_TIME = 10000;
	/**
	 * Static, so one value is shared by every instance of this screen and outlives any single one.
	 */
	public static long lastClickTime = 0;

}
