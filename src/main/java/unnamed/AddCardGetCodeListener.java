/*
 * Requests a verification code for the phone number shown on the add-card screen, and the reply
 * goes to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountsAddcardActivity;

public final class AddCardGetCodeListener implements
		android.view.View.OnClickListener {

	final UserAccountsAddcardActivity activity;

	public AddCardGetCodeListener(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	@Override
	public final void onClick(View view) {
		String str = UserAccountsAddcardActivity.getPhoneText(this.activity).getText()
				.toString();
		// An empty phone field gets a prompt to log in again, and no request is sent.
		if (str.length() == 0) {
			this.activity.showMessage("请重新登录");
		} else {
			Api localApi = new Api(this.activity.callBack);
			localApi.getCode(str);
		}
	}
}
