/*
 * After a successful signup, shows a fixed message and starts UserSigninActivity. It then
 * broadcasts "to.sign" carrying the phone and password from the signup fields, which
 * SignInBroadcastReceiver copies into the sign-in fields. The signup screen stays open. Failure
 * shows the server's text.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserSigninActivity;
import com.landarex.app.user.UserSignupActivity;
import com.mslibs.api.CallBack;

/**
 * 注册成功发送广播,登录回调
 */
public final class SignupSuccessBroadcastCallBack extends CallBack {
	final UserSignupActivity activity;

	public SignupSuccessBroadcastCallBack(UserSignupActivity userSignupActivity) {
		this.activity = userSignupActivity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			activity.showMessage("\u6ce8\u518c\u6210\u529f\uff01");
			Intent intent1 = new Intent();
			intent1.setClass(activity.mActivity, UserSigninActivity.class);
			activity.mActivity.startActivity(intent1);
			Intent intent = new Intent().setAction("to.sign");
			// setPackage limits delivery to receivers inside this app, so other apps never get the
			// password extra.
			intent.setPackage(activity.getApplicationContext().getPackageName());
			intent.putExtra("phone", UserSignupActivity.getPhoneEdit(activity).getText()
					.toString());
			intent.putExtra("pwd", UserSignupActivity.getPasswordEdit(activity).getText()
					.toString());
			activity.getApplicationContext().sendBroadcast(intent);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String content) {
		// A null or empty failure text shows nothing beyond whatever the base class does.
		super.onFailure(content);
		// 显示错误消息
		if (content != null && content.length() > 0)
			activity.showMessage(content);
	}
}
