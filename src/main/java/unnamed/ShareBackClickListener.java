/*
 * Click handler that closes the UserShareActivity screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserShareActivity;

public final class ShareBackClickListener implements View.OnClickListener {
	public ShareBackClickListener(UserShareActivity a) {activity = a;}
	final UserShareActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
