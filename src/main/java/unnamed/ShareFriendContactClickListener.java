/*
 * Click handler on the share-friend screen that starts UserContactActivity with an explicit intent
 * from the host's mActivity. The share-friend screen stays open, because finish is not called.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserContactActivity;
import com.landarex.app.user.UserShareFriendActivity;

public final class ShareFriendContactClickListener implements View.OnClickListener {
	public ShareFriendContactClickListener(UserShareFriendActivity a) {activity = a;}
	final UserShareFriendActivity activity;

	public final void onClick(View view) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserContactActivity.class);
        activity.mActivity.startActivity(intent);
	}
}
