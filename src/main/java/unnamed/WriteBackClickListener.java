/*
 * Back-button handler for ViewpointWriteActivity. A click finishes its mActivity without
 * submitting anything.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointWriteActivity;

public final class WriteBackClickListener implements View.OnClickListener {
	final ViewpointWriteActivity activity;

	public WriteBackClickListener(ViewpointWriteActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
