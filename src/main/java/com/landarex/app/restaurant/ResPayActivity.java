/*
 * Shows a payment summary built from the launching intent's name, num and money extras. The two
 * payment option rows and the pay button get listener objects built with this activity. Those
 * objects reach the icons, amount and price views, and payType, through the static accessors, and
 * payCallBack is built the same way. The back button is bound in linkUiVar instead of
 * bindListener.
 */
package com.landarex.app.restaurant;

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

import unnamed.FinishClickListener2;
import unnamed.PayButtonClickListener;
import unnamed.PayResultCallback;
import unnamed.PayTab2ClickListener;
import unnamed.PayTab3ClickListener;

public class ResPayActivity extends FLActivity {
	/**
	 * Static, so the value is shared by every instance of this activity.
	 */
	public static long lastClickTime = 0L;
	private TextView nameText;
	private TextView numText;
	private TextView noteText;
	private TextView totalLabel;
	private TextView moneyText;
	private TextView priceText;
	private TextView amountText;
	private LinearLayout paymentBar;
	private LinearLayout payOptionOne;
	private LinearLayout payOptionTwo;
	private ImageView optionOneIcon;
	private ImageView optionTwoIcon;
	private Button payButton;
	private boolean optionOneSelected = true;
	/**
	 * Starts at 2 and changes only through setPayType.
	 */
	private int payType = 2;
	public CallBack payCallBack = new PayResultCallback(this);

	public static TextView getAmountText(ResPayActivity activity) {
		return activity.amountText;
	}

	public static TextView getPriceText(ResPayActivity activity) {
		return activity.priceText;
	}

	public static ImageView getOptionOneIcon(ResPayActivity activity) {
		return activity.optionOneIcon;
	}

	public static ImageView getOptionTwoIcon(ResPayActivity activity) {
		return activity.optionTwoIcon;
	}

	public static void setPayType(ResPayActivity activity, int payType) {
		activity.payType = payType;
	}

	public static int getPayType(ResPayActivity activity) {
		return activity.payType;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.page_pay);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(new FinishClickListener2(this));
		payButton = (Button) findViewById(R.id.btnSub);

		nameText = (TextView) findViewById(R.id.pay_restaurant_name);
		numText = (TextView) findViewById(R.id.pay_dingcanrenshu);
		noteText = (TextView) findViewById(R.id.textnum);
		totalLabel = (TextView) findViewById(R.id.pay_zongjia_str);
		moneyText = (TextView) findViewById(R.id.pay_money);
		priceText = (TextView) findViewById(R.id.page_account_my_balance);
		amountText = (TextView) findViewById(R.id.pay_switch_amount);
		paymentBar = (LinearLayout) findViewById(R.id.pay_bar);
		payOptionOne = (LinearLayout) findViewById(R.id.pay_switchreduce);
		payOptionTwo = (LinearLayout) findViewById(R.id.pay_switchplus);
		optionOneIcon = (ImageView) findViewById(R.id.pay_switchreduce_image);
		optionTwoIcon = (ImageView) findViewById(R.id.pay_switchplus_image);
	}

	@Override
	public void bindListener() {
		payOptionOne.setOnClickListener(new PayTab2ClickListener(this));
		payOptionTwo.setOnClickListener(new PayTab3ClickListener(this));
		payButton.setOnClickListener(new PayButtonClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The note view from the shared layout is hidden on this screen.
		noteText.setVisibility(View.GONE);
		Intent i = getIntent();
		totalLabel.setText("订单总价：");
		nameText.setText(i.getStringExtra("name"));
		numText.setText(i.getStringExtra("num"));
		// The full money string, including its leading sign, is shown as is.
		moneyText.setText(i.getStringExtra("money"));
		// Drop the leading currency sign and append the yuan unit
		String priceString = i.getStringExtra("money").substring(1,
				i.getStringExtra("money").length())
				+ "元";
		priceText.setText(priceString);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
