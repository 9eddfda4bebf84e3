/*
 * Click handler that closes the UserShareFriendActivity screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserShareFriendActivity;

public final class ShareFriendBackClickListener implements View.OnClickListener {
	public ShareFriendBackClickListener(UserShareFriendActivity a) {activity = a;}
	final UserShareFriendActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
