/*
 * Withdraws a balance to a bank card or an Alipay account. ensureUi shows the amount passed in the
 * "money" extra and makes the bank button the checked type. Each onResume, including the first
 * after onCreate, shows the loading overlay and requests the card list with get_bank2 and
 * cardListCallBack; setCertification rebuilds one row per card, and set highlights the tapped
 * row's mark. The submit, type-change and add-card listeners work on the form through the static
 * accessors, and every reload clears bindCardId back to "".
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Card;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.CertificationListCallBack;
import unnamed.WithdrawAddCardListener;
import unnamed.WithdrawBackListener;
import unnamed.WithdrawCardSelectListener;
import unnamed.WithdrawFailureCallBack;
import unnamed.WithdrawSubmitListener;
import unnamed.WithdrawSuccessCallBack;
import unnamed.WithdrawTypeChangeListener;

/**
 * K币提现：到银行卡或支付宝
 */
public class UserWithdarActivity extends FLActivity {
	/**
	 * Public and written outside the class; setCertification resets it to "" on every card-list
	 * reload.
	 */
	public String bindCardId = "";
	private EditText moneyEdit;
	private EditText alipayAccountEdit;
	private EditText alipayNameEdit;
	private RadioGroup radioGroup;
	private RadioButton bankRadio;
	private RadioButton alipayRadio;
	/**
	 * The radio id of the current withdrawal type; starts as the bank button's id in ensureUi and
	 * changes only through setCheckedId.
	 */
	private int checkedId;
	private View alipayLayout;
	private LinearLayout bankListLayout;
	private View addCardLayout;
	/**
	 * The select marks of the rows now shown, in card order; set walks this list to highlight one.
	 */
	private ArrayList<ImageView> cardMarks = new ArrayList<ImageView>();

	/**
	 * Made at construction so they exist before any request; cardListCallBack is the one onResume
	 * passes to get_bank2.
	 */
	public CallBack cardListCallBack = new CertificationListCallBack(this);
	public CallBack encashmentCallBack = new WithdrawSuccessCallBack(this);
	public CallBack alipayCallBack = new WithdrawFailureCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_withdrawals);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new WithdrawBackListener(this));
		moneyEdit = (EditText) findViewById(R.id.textmoney2);
		alipayAccountEdit = (EditText) findViewById(R.id.zfbzh);
		alipayNameEdit = (EditText) findViewById(R.id.zfbname);
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		bankRadio = (RadioButton) findViewById(R.id.radiobutton1);
		alipayRadio = (RadioButton) findViewById(R.id.radiobutton2);
		alipayLayout = findViewById(R.id.zfb);
		bankListLayout = (LinearLayout) findViewById(R.id.llayoutCard);
		addCardLayout = findViewById(R.id.llayoutAddCard);
	}

	@Override
	public void bindListener() {
		radioGroup.setOnCheckedChangeListener(new WithdrawTypeChangeListener(this));
		addCardLayout.setOnClickListener(new WithdrawAddCardListener(this));
		findViewById(R.id.btnSubmit).setOnClickListener(new WithdrawSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textmoney)).setText(getIntent().getStringExtra("money"));
		// Set here so checkedId names a real button even before the first radio change.
		checkedId = bankRadio.getId();
	}

	/** The cards to withdraw to, again after a card was added. */
	@Override
	protected void onResume() {
		super.onResume();
		showLoadingLayout("努力加载……");
		new Api(cardListCallBack, mApp).get_bank2();
	}

	/** One row per card; tapping it picks the card. */
	public void setCertification(ArrayList<Card> cards) {
		// Clears old rows, marks and the chosen card first, so repeated resumes do not stack
		// duplicate rows or keep marks that point at removed views.
		bankListLayout.removeAllViews();
		cardMarks.clear();
		bindCardId = "";
		for (int i = 0; i < cards.size(); i++) {
			// Inflated with no parent, so the row root's layout params are not applied against
			// bankListLayout.
			View row = getLayoutInflater().inflate(R.layout.list_item_withdarwals, null);
			((TextView) row.findViewById(R.id.textBank)).setText(cards.get(i).bank + " " + cards.get(i).cardNo);
			ImageView mark = (ImageView) row.findViewById(R.id.imageSelect);
			cardMarks.add(mark);
			// The listener gets the whole list, the index i and this row's mark; i is passed by
			// value, so each row keeps its own index.
			row.setOnClickListener(new WithdrawCardSelectListener(this, mark, cards, i));
			bankListLayout.addView(row);
		}
	}

	/** Marks the picked card. */
	public void set(ImageView selected) {
		// With three cards and the second card's mark passed in, that mark gets the _o drawable
		// and the other two get _n; a view not in the list leaves every mark at _n.
		for (ImageView mark : cardMarks) {
			mark.setBackgroundResource(mark == selected ? R.drawable.widget_icon_select_o : R.drawable.widget_icon_select_n);
		}
	}

	/**
	 * Static accessors for the listener and callback classes in the unnamed package.
	 */
	public static EditText getMoneyEdit(UserWithdarActivity activity) {
		return activity.moneyEdit;
	}

	public static EditText getAlipayAccountEdit(UserWithdarActivity activity) {
		return activity.alipayAccountEdit;
	}

	public static EditText getAlipayNameEdit(UserWithdarActivity activity) {
		return activity.alipayNameEdit;
	}

	public static int getCheckedId(UserWithdarActivity activity) {
		return activity.checkedId;
	}

	public static void setCheckedId(UserWithdarActivity activity, int checkedId) {
		activity.checkedId = checkedId;
	}

	public static RadioButton getBankRadio(UserWithdarActivity activity) {
		return activity.bankRadio;
	}

	public static RadioButton getAlipayRadio(UserWithdarActivity activity) {
		return activity.alipayRadio;
	}

	public static View getAlipayLayout(UserWithdarActivity activity) {
		return activity.alipayLayout;
	}

	public static View getBankListLayout(UserWithdarActivity activity) {
		return activity.bankListLayout;
	}

	public static View getAddCardLayout(UserWithdarActivity activity) {
		return activity.addCardLayout;
	}
}
