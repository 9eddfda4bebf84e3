/*
 * Requests a verification code for the phone number stored under "PHONE" in the activity's
 * preferences, and the reply goes to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountPaypwsActivity;

public final class PayPwdGetCodeListener implements
		android.view.View.OnClickListener {

	final UserAccountPaypwsActivity activity;

	public PayPwdGetCodeListener(
			UserAccountPaypwsActivity paramUserAccountPaypwsActivity) {
		this.activity = paramUserAccountPaypwsActivity;

	}

	@Override
	public final void onClick(View view) {
		String str = UserAccountPaypwsActivity.getPreferences(this.activity).getString(
				"PHONE", "");
		// A missing key yields the default empty string, so a user with no stored number is
		// prompted to log in again.
		if (str.length() == 0) {
			this.activity.showMessage("请重新登录");
		} else {
			Api localApi = new Api(this.activity.callBack);
			localApi.getCode(str);
		}
	}
}
