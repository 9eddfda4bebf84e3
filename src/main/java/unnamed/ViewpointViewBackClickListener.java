/*
 * Click handler that closes the viewpoint order detail screen by finishing the host's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderViewpointViewActivity;

public final class ViewpointViewBackClickListener implements View.OnClickListener {
	public ViewpointViewBackClickListener(UserOrderViewpointViewActivity a) {activity = a;}
	final UserOrderViewpointViewActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
