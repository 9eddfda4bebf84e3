/*
 * Click handler that closes the UserReListActivity screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserReListActivity;

public final class ReListBackClickListener implements View.OnClickListener {
	public ReListBackClickListener(UserReListActivity a) {activity = a;}
	final UserReListActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
