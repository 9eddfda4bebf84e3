/*
 * Hosts a payment screen that combines an info message with the cash still owed and lets the user
 * pick one of three payment options before paying. onCreate reads the intent extras, wires the
 * views and marks the icon for the stored pay type. It then attaches the click listeners, which
 * receive this activity. When a result comes back with request code 10, its pay_result decides the
 * next step based on the stored category. Success starts a task for that category, while fail or
 * cancel post a message to resultHandler.
 */
package com.landarex.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.WithinfoPayCallBack;
import unnamed.WithinfoResultHandler;
import unnamed.WithinfoBackClickListener;
import unnamed.WithinfoOptionOneClickListener;
import unnamed.WithinfoOptionTwoClickListener;
import unnamed.WithinfoOptionThreeClickListener;
import unnamed.WithinfoPayClickListener;
import unnamed.CategoryEightTask;
import unnamed.CategorySevenTask;
import unnamed.WithinfoCategorySixTask;

public class JfPayxGowithinfoActivity extends FLActivity {
	/**
	 * Starts false.
	 */
	private boolean clicked = false;
	public int from = 0;
	public String tag = "";
	public String orderId;
	public String type;
	/**
	 * Replaced in linkUiVar by the "jiage" extra. Double.valueOf there needs it to be a parseable
	 * number.
	 */
	public String jiage = "0";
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
	 * Read once when the activity is constructed; linkUiVar calls DataUtil.getPaytype() again
	 * rather than using this field.
	 */
	private int paytype = DataUtil.getPaytype();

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
		jiage = getIntent().getStringExtra("jiage");
		type = getIntent().getStringExtra("type");
		String info = getIntent().getStringExtra("info");
		orderId = getIntent().getStringExtra("orderId");
		from = getIntent().getIntExtra("from", 0);
		infoText = (TextView) findViewById(R.id.infotext);

		cashLayout = (LinearLayout) findViewById(R.id.jiagelayout);
		// The cash row is shown only for a positive amount, e.g. "12.5" shows it, while "0" or
		// "-1" hides it.
		if (Double.valueOf(jiage) > 0) {
			cashLayout.setVisibility(View.VISIBLE);
		} else {
			cashLayout.setVisibility(View.GONE);
		}
		// The info extra is treated as HTML, and the cash amount follows it on a new line.
		infoText.setText(Html.fromHtml(info + "<br>还需支付现金  ￥" + jiage));
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(new WithinfoBackClickListener(this));
		payButton = (Button) findViewById(R.id.pay_btn);
		optionLayoutTwo = (LinearLayout) findViewById(R.id.optinoTwoLayout);
		optionLayoutOne = (LinearLayout) findViewById(R.id.optinoOneLayout);
		payIcon1 = (ImageView) findViewById(R.id.payicon1);
		payIcon2 = (ImageView) findViewById(R.id.payicon2);
		optionLayoutThree = (LinearLayout) findViewById(R.id.optinoThreeLayout);
		payIcon3 = (ImageView) findViewById(R.id.payicon3);
		// Pay type 1 marks the second icon, 2 the first and 3 the third; any other value leaves
		// every icon on its layout background.
		switch (DataUtil.getPaytype()) {
		case 1:
			payIcon1.setBackgroundResource(R.drawable.unsel);
			payIcon3.setBackgroundResource(R.drawable.unsel);
			payIcon2.setBackgroundResource(R.drawable.sel);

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
		// Each layout gets the listener named for a different option number (layout two gets the
		// "One" listener, three gets "Two", one gets "Three"), so keep this mapping when changing
		// either side.
		optionLayoutTwo.setOnClickListener(new WithinfoOptionOneClickListener(this));
		optionLayoutThree.setOnClickListener(new WithinfoOptionTwoClickListener(this));
		optionLayoutOne.setOnClickListener(new WithinfoOptionThreeClickListener(this));
		payButton.setOnClickListener(new WithinfoPayClickListener(this));
		
	}

	/**
	 * Intentionally empty; onCreate still calls it after bindListener.
	 */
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
		if (data == null) {
			return;
		}
		System.out.println("requestCode" + requestCode);
		switch (requestCode) {
		case 10:
			// Compared case-insensitively below; a value other than success, fail or cancel does
			// nothing.
			String result = data.getExtras().getString("pay_result");
			// On success, categories 6, 7 and 8 each start their own task.
			if (result.equalsIgnoreCase("success")) {
				Intent gotoEval = new Intent();
				switch (DataUtil.getCategory()) {
				case 6:
					new WithinfoCategorySixTask(JfPayxGowithinfoActivity.this).start();
					break;
				case 7:
					new CategorySevenTask(JfPayxGowithinfoActivity.this).start();
					break;
				case 8:
					new CategoryEightTask(JfPayxGowithinfoActivity.this).start();
					break;
				}
			} else if (result.equalsIgnoreCase("fail")) {
				// Fail and cancel post identical message codes: category 6 → 0, 7 → 1, 8 → 3.
				// Other categories post nothing.
				switch (DataUtil.getCategory()) {
				case 6:
					resultHandler.sendEmptyMessage(0);
					break;
				case 7:
					resultHandler.sendEmptyMessage(1);
					break;
				case 8:
					resultHandler.sendEmptyMessage(3);
					break;
				}
			} else if (result.equalsIgnoreCase("cancel")) {
				switch (DataUtil.getCategory()) {
				case 6:
					resultHandler.sendEmptyMessage(0);
					break;
				case 7:
					resultHandler.sendEmptyMessage(1);
					break;
				case 8:
					resultHandler.sendEmptyMessage(3);
					break;
				}
			}
			break;

		}
	}
	/**
	 * Both objects are built during field initialization and hold a reference to this activity.
	 */
	public CallBack payCallback = new WithinfoPayCallBack(this);
	public Handler resultHandler = new WithinfoResultHandler(this);

	public static final int MIN_CLICK_DELAY_TIME = 10000;
	/**
	 * Static, so its value is shared by every instance of this activity.
	 */
	public static long lastClickTime = 0;
}
