/*
 * Click handler that closes the point screen by finishing the host's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserPointActivity;

public final class PointBackClickListener implements View.OnClickListener {
	public PointBackClickListener(UserPointActivity a) {activity = a;}
	final UserPointActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
