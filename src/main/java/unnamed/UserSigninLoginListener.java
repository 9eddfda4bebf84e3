/*
 * Login button for UserSigninActivity. It rejects an empty phone or an empty password with a fixed
 * message. Otherwise it shows the loading layout and calls login_new, whose reply goes to the
 * activity's loginCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserSigninActivity;
import com.landarex.app.widget.FLActivity;

public final class UserSigninLoginListener implements View.OnClickListener {
	final UserSigninActivity activity;

	public UserSigninLoginListener(UserSigninActivity userSigninActivity) {
		this.activity = userSigninActivity;
	}

	@Override
	public final void onClick(View v) {
		String phone = UserSigninActivity.getPhoneEdit(activity).getText().toString();
		String password = UserSigninActivity.getPasswordEdit(activity).getText().toString();
		if (phone.length() == 0) {
			activity
					.showMessage("\u8D26\u6237\u4E0D\u80FD\u4E3A\u7A7A\uFF01");

		} else if (password.length() == 0) {
			activity
					.showMessage("\u8BF7\u8F93\u5165\u5BC6\u7801\uFF01");

		} else {
			((FLActivity) activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");
			// The loading layout is shown only on this path, so the callback has to dismiss it on
			// both success and failure.
			Api api = new Api(activity.loginCallBack);
			api.login_new(phone, password);
		}
	}
}
