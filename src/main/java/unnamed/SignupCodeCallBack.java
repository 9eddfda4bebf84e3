/*
 * Handles the reply to a verification-code request. On success it shows a fixed message and starts
 * the activity's countdown timer; on failure it shows the server's text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserSignupActivity;
import com.mslibs.api.CallBack;

/**
 * 获取验证码回调
 */
public final class SignupCodeCallBack extends CallBack {
	final UserSignupActivity activity;

	public SignupCodeCallBack(UserSignupActivity userSignupActivity) {
		this.activity = userSignupActivity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// The parsed object is thrown away; the call only checks that the reply is valid JSON.
			// Malformed content skips both the message and the timer start.
			gson.fromJson(content, UserResponse.class);
			activity.showMessage("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff01");
			UserSignupActivity.getTimer(activity).start();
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
