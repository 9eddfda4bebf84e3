/*
 * Back-button handler for the viewpoint list screen. A click finishes its mActivity and returns to
 * the screen below it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointListActivity;

public final class ViewpointListBackListener implements View.OnClickListener {
	final ViewpointListActivity activity;

	public ViewpointListBackListener(ViewpointListActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
