/*
 * Closes the UserSystemListActivity screen on click by finishing its mActivity; nothing else
 * happens.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserSystemListActivity;

public final class UserSystemListBackListener implements
		View.OnClickListener {
	final UserSystemListActivity activity;

	public UserSystemListBackListener(UserSystemListActivity userSystemListActivity) {
		this.activity = userSystemListActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
