/*
 * Validates the add-card form, and when every field passes it requests the card list through the
 * activity's cardListCallBack. The four entered values are first stored in the activity.
 * AddCardCheckCallBack later reads that state when it sends add_card, so the values must be set
 * before the request goes out.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.bank;

public final class AddCardSubmitListener
implements android.view.View.OnClickListener
{

	final UserAccountsAddcardActivity activity;

	public AddCardSubmitListener
	(UserAccountsAddcardActivity paramUserAccountsAddcardActivity)
	{
		this.activity = paramUserAccountsAddcardActivity;

	}

	@Override
	public final void onClick(View view)
	{
		// The values are stored even when a check below fails, and each click overwrites them.
		UserAccountsAddcardActivity.setBankName(this.activity,
				UserAccountsAddcardActivity.getBankNameText(this.activity).getText().toString());
		UserAccountsAddcardActivity.setCardNo(this.activity,
				UserAccountsAddcardActivity.getCardNoEdit(this.activity).getText().toString());
		UserAccountsAddcardActivity.setHolderName(this.activity,
				UserAccountsAddcardActivity.getHolderNameEdit(this.activity).getText().toString());
		UserAccountsAddcardActivity.setCheckCode(this.activity,
				UserAccountsAddcardActivity.getCheckCodeEdit(this.activity).getText().toString());
		// The checks run in a fixed order and only the first failure is shown: bank chosen, card
		// number present, checkBankCard, holder name present, check code present.
		if (UserAccountsAddcardActivity.getBankName(this.activity).length() == 0) {
			this.activity.showMessage("请选择银行");
		} else if (UserAccountsAddcardActivity.getCardNo(this.activity).length() == 0) {
			this.activity.showMessage("请填写银行卡号");
		} else {
			new bank();
			if (!bank.checkBankCard(UserAccountsAddcardActivity.getCardNo(this.activity))) {
				this.activity.showMessage("请填写正确的银行卡号");
			} else if (UserAccountsAddcardActivity.getHolderName(this.activity).length() == 0) {
				this.activity.showMessage("请填写姓名");
			} else if (UserAccountsAddcardActivity.getCheckCode(this.activity).length() == 0) {
				this.activity.showMessage("请填写验证码");
			} else {
				((FLActivity) this.activity.mActivity)
						.showLoadingLayout("努力加载……");
				// the card list is fetched first so duplicates can be rejected before adding
				Api localApi = new Api(this.activity.cardListCallBack,
						this.activity.mApp);
				localApi.get_bank2();
			}

		}
	}
}
