/*
 * Handles the sign-in response. The UserResponse id is stored as the token, both in the app
 * preference "local.token" and in the activity preferences under "TOKEN", alongside "PHONE" and
 * "nickname". The callback then broadcasts "com.landarex.bindpush", opens MainActivity and
 * broadcasts the "Tab.my" action. The loading layout is dismissed after success, after a parse
 * error and after a failure.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.MainActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserSigninActivity;
import com.mslibs.api.CallBack;

public final class SigninLoadCallback extends CallBack {
	public SigninLoadCallback(UserSigninActivity a) {activity = a;}
	final UserSigninActivity activity;

	public final void onSuccess(String result) {
        StringBuilder stringbuilder = (new StringBuilder("response=")).append(result);
        Gson gson = new Gson();
        try {
            UserResponse mUserResponse = gson.fromJson(result, UserResponse.class);
            activity.mApp.setPreference("local.token", mUserResponse.id);
            // Each value uses its own edit and a synchronous commit, so all three are written
            // before the broadcasts below.
            UserSigninActivity.getPreferences(activity).edit().putString("TOKEN", mUserResponse.id).commit();
            UserSigninActivity.getPreferences(activity).edit().putString("PHONE", mUserResponse.mobile).commit();
            UserSigninActivity.getPreferences(activity).edit().putString("nickname", mUserResponse.nickname).commit();
            // Sent only after the token is stored, so the token is already in place when the
            // broadcast goes out.
            activity.sendBroadcast("com.landarex.bindpush");
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, MainActivity.class);
            activity.mActivity.startActivity(intent);
            // Sent through the application context after MainActivity is started.
            Intent localIntent1 = new Intent().setAction("Tab.my");
            activity.getApplicationContext().sendBroadcast(localIntent1);
        }  catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
		((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
	}

	/**
	 * Shows the error text when it is non-empty, then dismisses the loading layout.
	 */
	public final void onFailure(String error) {
		super.onFailure(error);
		if (error != null && error.length() > 0) {
        	activity.showMessage(error);
        }
		((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
