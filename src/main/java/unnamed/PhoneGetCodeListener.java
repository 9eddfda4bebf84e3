/*
 * Requests a verification code for the new phone number, and the reply goes to the activity's
 * callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountPhoneActivity;

public final class PhoneGetCodeListener implements
		android.view.View.OnClickListener {

	final UserAccountPhoneActivity activity;

	public PhoneGetCodeListener(
			UserAccountPhoneActivity paramUserAccountPhoneActivity) {
		this.activity = paramUserAccountPhoneActivity;

	}

	@Override
	public final void onClick(View view) {
		String str = UserAccountPhoneActivity.getNewPhoneEdit(this.activity).getText()
				.toString();
		if (str.length() == 0) {
			this.activity.showMessage("请填写新手机号");
		} else if (str.length() != 11) {
			this.activity.showMessage("请填写正确的手机号");
		} else {
			Api localApi = new Api(this.activity.callBack);
			localApi.getCode(str);
		}
	}
}
