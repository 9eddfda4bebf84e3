/*
 * Adds a bank card: the user opens a bank list, picks a bank, enters the card number, holder name
 * and a check code, and sees the saved phone number. linkUiVar finds the views and creates the
 * countdown timer. bindListener wires the bank row, the list layout, get-code and submit, and
 * ensureUi fills in the phone from the "user" preferences. Four callbacks built with this activity
 * sit in public fields, and setCertification builds one option per bank name. Entered values are
 * held in string fields apart from the edit texts and are read and set through static accessors.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.AddCardBankListCallBack;
import unnamed.AddCardBankListListener;
import unnamed.AddCardCheckCallBack;
import unnamed.AddCardCloseListener;
import unnamed.AddCardCountdownTimer;
import unnamed.AddCardGetCodeListener;
import unnamed.AddCardHideBankListListener;
import unnamed.AddCardSendCodeCallBack;
import unnamed.AddCardSubmitListener;
import unnamed.AddCardSuccessCallBack;
import unnamed.CardOptionClickListener;

/**
 * 添加银行卡：选择银行，卡号、持卡人，发到本人手机的验证码
 */
public class UserAccountsAddcardActivity extends FLActivity {
	/**
	 * These four start null and change only through their static setters, separately from the edit
	 * texts.
	 */
	private String bankName;
	private String cardNo;
	private String holderName;
	private String checkCode;
	private TextView bankNameText;
	private EditText cardNoEdit;
	private EditText holderNameEdit;
	private EditText checkCodeEdit;
	private TextView phoneText;
	/**
	 * Tapping the bank row and tapping this layout each have their own listener.
	 */
	private View bankListLayout;
	private LinearLayout bankOptions;
	private Button sendCodeButton;
	private CountDownTimer countDownTimer;

	/**
	 * Each is created once per activity and given this activity.
	 */
	public CallBack context = new AddCardBankListCallBack(this);
	public CallBack callBack = new AddCardSendCodeCallBack(this);
	public CallBack cardListCallBack = new AddCardCheckCallBack(this);
	public CallBack addCardCallBack = new AddCardSuccessCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts_mycards_add);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new AddCardCloseListener(this));
		bankNameText = (TextView) findViewById(R.id.TextBank);
		cardNoEdit = (EditText) findViewById(R.id.editCardNo);
		holderNameEdit = (EditText) findViewById(R.id.editName);
		checkCodeEdit = (EditText) findViewById(R.id.editCode);
		phoneText = (TextView) findViewById(R.id.ediphon);
		bankListLayout = findViewById(R.id.llayoutBankList);
		bankOptions = (LinearLayout) findViewById(R.id.llayoutBankOptions);
		sendCodeButton = (Button) findViewById(R.id.textGetcode);
		countDownTimer = new AddCardCountdownTimer(this);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.llayoutBank).setOnClickListener(new AddCardBankListListener(this));
		bankListLayout.setOnClickListener(new AddCardHideBankListListener(this));
		sendCodeButton.setOnClickListener(new AddCardGetCodeListener(this));
		findViewById(R.id.btnSubmit).setOnClickListener(new AddCardSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		// getString falls back to "" when no PHONE key is saved, so the text is empty rather than
		// null.
		phoneText.setText(getSharedPreferences("user", MODE_PRIVATE).getString("PHONE", ""));
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown before super.onDestroy so it does not keep running after the screen
		// closes.
		countDownTimer.cancel();
		super.onDestroy();
	}

	/** The banks to choose from. */
	public void setCertification(ArrayList<String> banks) {
		// Options from an earlier call are removed first. Each inflated item is cast to TextView,
		// so the root of list_item_bank must be one. For example, banks "A" and "B" give two
		// options, and the listener of the second one receives the list and index 1.
		bankOptions.removeAllViews();
		for (int i = 0; i < banks.size(); i++) {
			TextView option = (TextView) getLayoutInflater().inflate(R.layout.list_item_bank, null);
			option.setText(banks.get(i));
			option.setOnClickListener(new CardOptionClickListener(this, banks, i));
			bankOptions.addView(option);
		}
	}

	public static String getBankName(UserAccountsAddcardActivity activity) {
		return activity.bankName;
	}

	public static void setBankName(UserAccountsAddcardActivity activity, String bankName) {
		activity.bankName = bankName;
	}

	public static String getCardNo(UserAccountsAddcardActivity activity) {
		return activity.cardNo;
	}

	public static void setCardNo(UserAccountsAddcardActivity activity, String cardNo) {
		activity.cardNo = cardNo;
	}

	public static String getHolderName(UserAccountsAddcardActivity activity) {
		return activity.holderName;
	}

	public static void setHolderName(UserAccountsAddcardActivity activity, String holderName) {
		activity.holderName = holderName;
	}

	public static String getCheckCode(UserAccountsAddcardActivity activity) {
		return activity.checkCode;
	}

	public static void setCheckCode(UserAccountsAddcardActivity activity, String checkCode) {
		activity.checkCode = checkCode;
	}

	public static TextView getBankNameText(UserAccountsAddcardActivity activity) {
		return activity.bankNameText;
	}

	public static EditText getCardNoEdit(UserAccountsAddcardActivity activity) {
		return activity.cardNoEdit;
	}

	public static EditText getHolderNameEdit(UserAccountsAddcardActivity activity) {
		return activity.holderNameEdit;
	}

	public static EditText getCheckCodeEdit(UserAccountsAddcardActivity activity) {
		return activity.checkCodeEdit;
	}

	public static TextView getPhoneText(UserAccountsAddcardActivity activity) {
		return activity.phoneText;
	}

	public static View getBankListLayout(UserAccountsAddcardActivity activity) {
		return activity.bankListLayout;
	}

	public static Button getSendCodeButton(UserAccountsAddcardActivity activity) {
		return activity.sendCodeButton;
	}

	public static CountDownTimer getCountDownTimer(UserAccountsAddcardActivity activity) {
		return activity.countDownTimer;
	}
}
