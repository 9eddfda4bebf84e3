/*
 * Reads the phone field on click. Only a value of exactly 11 characters triggers a code request,
 * whose reply goes to the activity's codeCallBack. An empty field or a wrong length shows one of
 * two fixed messages.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserSignupActivity;

/**
 * 获取验证码监听器
 */
public final class SignupGetCodeListener implements View.OnClickListener {
	final UserSignupActivity activity;

	public SignupGetCodeListener(UserSignupActivity userSignupActivity) {
		this.activity = userSignupActivity;
	}

	@Override
	public final void onClick(View v) {
		String phone = UserSignupActivity.getPhoneEdit(activity).getText().toString();
		if (phone.length() == 0) {
			activity.showMessage("\u8BF7\u8F93\u5165\u624B\u673A\u53F7\uFF01");
		} else if (phone.length() != 11) {
			activity.showMessage("\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u624B\u673A\u53F7");
		} else {
			Api api = new Api(activity.codeCallBack);
			api.getCode(phone);
		}
	}

}
