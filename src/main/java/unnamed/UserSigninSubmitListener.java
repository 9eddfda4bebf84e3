/*
 * Login button for UserSigninActivity2. It rejects an empty phone or an empty password with a
 * fixed message, and otherwise calls login_new with the activity's loginCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserSigninActivity2;

public final class UserSigninSubmitListener implements View.OnClickListener {
	final UserSigninActivity2 activity;

	public UserSigninSubmitListener(UserSigninActivity2 userSigninActivity2) {
		this.activity = userSigninActivity2;
	}

	@Override
	public final void onClick(View view) {
		// 获取账号密码做登录操作
		String phone = UserSigninActivity2.getPhoneEdit(activity).getText().toString();
		String password = UserSigninActivity2.getPasswordEdit(activity).getText().toString();
		if (phone.length() == 0) {
			activity.showMessage("\u8D26\u6237\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
		} else if (password.length() == 0) {
			activity.showMessage("\u8BF7\u8F93\u5165\u5BC6\u7801\uFF01");
		} else {
			// Unlike UserSigninLoginListener, no loading layout is shown before this request.
			Api api = new Api(activity.loginCallBack);
			api.login_new(phone, password);
		}

	}
}
