/*
 * Logs the user out: it overwrites the token in both the "local.token" app preference and the
 * "TOKEN" shared preference, broadcasts the unbind-push action, then opens the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserSigninActivity;

public final class LogoutClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public LogoutClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.mApp.setPreference("local.token", "");
		SharedPreferences sp = UserAccountActivity.getTokenPreferences(activity);
		// commit writes synchronously, so the cleared value is stored before the sign-in screen
		// opens.
		sp.edit().putString("TOKEN", "").commit();
		
		activity.sendBroadcast("com.landarex.unbindpush");
		
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserSigninActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
