/*
 * On click, opens UserForgetPwsActivity from UserSigninActivity, starting it through mActivity
 * without closing the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserForgetPwsActivity;
import com.landarex.app.user.UserSigninActivity;

public final class UserSigninForgetListener implements View.OnClickListener {
	final UserSigninActivity activity;

	public UserSigninForgetListener(UserSigninActivity userSigninActivity) {
		this.activity = userSigninActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserForgetPwsActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
