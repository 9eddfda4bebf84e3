/*
 * Closes the password screen by finishing the activity held in mActivity when clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountPwsActivity;

public final class PwsCloseListener implements
		android.view.View.OnClickListener {

	final UserAccountPwsActivity activity;

	public PwsCloseListener(
			UserAccountPwsActivity paramUserAccountPwsActivity) {
		this.activity = paramUserAccountPwsActivity;

	}

	@Override
	public final void onClick(View view) {
		this.activity.mActivity.finish();
	}
}
