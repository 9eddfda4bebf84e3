/*
 * On click, opens UserSignupActivity from UserSigninActivity, starting it through mActivity
 * without closing the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserSigninActivity;
import com.landarex.app.user.UserSignupActivity;

public final class UserSigninSignupListener implements View.OnClickListener {
	final UserSigninActivity activity;

	public UserSigninSignupListener(UserSigninActivity userSigninActivity) {
		this.activity = userSigninActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserSignupActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
