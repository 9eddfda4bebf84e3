/*
 * Same signup-success flow as SignupSuccessBroadcastCallBack: a fixed message, start
 * UserSigninActivity, and a "to.sign" broadcast inside the package carrying phone and password.
 * The difference is that this one also finishes the signup screen. Failure shows the server's
 * text.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserSigninActivity;
import com.landarex.app.user.UserSignupActivity;
import com.mslibs.api.CallBack;

public final class SignupSuccessFinishCallBack extends CallBack {
	final UserSignupActivity activity;

	public SignupSuccessFinishCallBack(UserSignupActivity userSignupActivity) {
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
			// finish() only schedules closing, so the phone and password fields can still be read
			// below.
			activity.mActivity.finish();
			Intent intent = new Intent().setAction("to.sign");
			// Keeps the password extra inside this app's package.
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
		super.onFailure(content);
		// 显示错误消息
		if (content != null && content.length() > 0)
			activity.showMessage(content);
	}
}
