/*
 * Click handler that closes the account screen by finishing the activity stored in the
 * UserAccountActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountActivity;

public final class AccountFinishClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public AccountFinishClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.mActivity.finish();
	}
}
