/*
 * Closes the signup screen on click by finishing its mActivity; nothing typed is saved.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserSignupActivity;

public final class UserSignupBackListener implements View.OnClickListener {
	final UserSignupActivity activity;

	public UserSignupBackListener(UserSignupActivity userSignupActivity) {
		this.activity = userSignupActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
