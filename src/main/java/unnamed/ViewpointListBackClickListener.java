/*
 * Click handler that closes the viewpoint order list screen by finishing the host's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderViewpointListActivity;

public final class ViewpointListBackClickListener implements View.OnClickListener {
	public ViewpointListBackClickListener(UserOrderViewpointListActivity a) {activity = a;}
	final UserOrderViewpointListActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
