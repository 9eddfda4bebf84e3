/*
 * On click, opens UserForgetPwsActivity from UserSigninActivity2, starting it through the
 * activity's mActivity and leaving the sign-in screen open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserForgetPwsActivity;
import com.landarex.app.user.UserSigninActivity2;

public final class UserSignin2ForgetListener implements View.OnClickListener {
	final UserSigninActivity2 activity;

	public UserSignin2ForgetListener(UserSigninActivity2 userSigninActivity2) {
		this.activity = userSigninActivity2;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserForgetPwsActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
