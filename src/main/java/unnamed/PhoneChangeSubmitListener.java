/*
 * Validates the change-phone form: payment password, old number, new number and check code. When
 * all four are filled, it shows the loading layout and sends them through change_phone.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountPhoneActivity;
import com.landarex.app.widget.FLActivity;

public final class PhoneChangeSubmitListener implements
		android.view.View.OnClickListener {

	final UserAccountPhoneActivity activity;

	public PhoneChangeSubmitListener(
			UserAccountPhoneActivity paramUserAccountPhoneActivity) {
		this.activity = paramUserAccountPhoneActivity;

	}

	@Override
	public final void onClick(View view) {
		String payPwd = UserAccountPhoneActivity.getPayPwdEdit(this.activity).getText()
				.toString();
		String oldTel = UserAccountPhoneActivity.getOldPhoneEdit(this.activity).getText()
				.toString();
		String newTel = UserAccountPhoneActivity.getNewPhoneEdit(this.activity).getText()
				.toString();
		String checkCode = UserAccountPhoneActivity.getCheckCodeEdit(this.activity).getText()
				.toString();
		// Only emptiness is checked, in field order, and only the first empty field is reported.
		// The number format is checked separately when the code is requested.
		if (payPwd.length() == 0) {
			this.activity.showMessage("请输入支付密码");
		} else if (oldTel.length() == 0) {
			this.activity.showMessage("请输入旧手机号");
		} else if (newTel.length() == 0) {
			this.activity.showMessage("请输入新手机号");
		} else if (checkCode.length() == 0) {
			this.activity.showMessage("请输入验证码");
		} else {
			((FLActivity) this.activity.mActivity)
					.showLoadingLayout("努力加载……");
			Api localApi = new Api(this.activity.context,
					this.activity.mApp);
			localApi.change_phone(payPwd, oldTel, newTel, checkCode);
			return;
		}

	}
}
