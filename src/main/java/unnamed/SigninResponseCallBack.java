/*
 * Handles the login reply for UserSigninActivity2. On success it parses a UserResponse and stores
 * its id as the token, both in the app preference "local.token" and in the activity's preferences,
 * along with the phone number and nickname. It then broadcasts a push-binding action, closes the
 * screen and broadcasts "Tab.my". Failure shows the server's text. Both paths dismiss the loading
 * layout.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserSigninActivity2;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class SigninResponseCallBack extends CallBack {
	final UserSigninActivity2 activity;

	public SigninResponseCallBack(UserSigninActivity2 userSigninActivity2) {
		this.activity = userSigninActivity2;
	}

	@Override
	public final void onSuccess(String content) {
		String message = "response=" + content;
		Gson gson = new Gson();
		try {
			UserResponse userResponse = gson.fromJson(content,
					UserResponse.class);
			activity.mApp.setPreference("local.token",
					userResponse.id);
			// Each key gets its own edit() and commit(), so the three values are written in three
			// separate synchronous commits.
			UserSigninActivity2.getPreferences(activity).edit()
					.putString("TOKEN", userResponse.id).commit();
			UserSigninActivity2.getPreferences(activity).edit()
					.putString("PHONE", userResponse.mobile).commit();
			UserSigninActivity2.getPreferences(activity).edit()
					.putString("nickname", userResponse.nickname).commit();
			activity.sendBroadcast("com.landarex.bindpush");
			// finish() only schedules closing, so the application-context broadcast below still
			// runs.
			activity.mActivity.finish();
			Intent intent = new Intent().setAction("Tab.my");
			activity.getApplicationContext().sendBroadcast(intent);
		} catch (JsonSyntaxException e) {
			// On a parse error nothing is stored and the screen stays open, but the loading layout
			// is still dismissed.
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String content) {
		super.onFailure(content);
		// 显示错误消息
		if (content != null && content.length() > 0) {
			activity.showMessage(content);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
