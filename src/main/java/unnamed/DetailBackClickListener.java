/*
 * Back-button handler for the viewpoint detail screen. A click finishes its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointShowActivity;

public final class DetailBackClickListener implements View.OnClickListener {
	final ViewpointShowActivity activity;

	public DetailBackClickListener(ViewpointShowActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
