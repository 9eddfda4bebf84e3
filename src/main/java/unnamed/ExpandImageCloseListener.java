/*
 * Close button of the enlarged image screen; it finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.ExpandImageActivity;

public final class ExpandImageCloseListener implements View.OnClickListener {
	final ExpandImageActivity activity;

	public ExpandImageCloseListener(ExpandImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
