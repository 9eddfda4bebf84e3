/*
 * The back button finishes the points-mall screen's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.InterMallActivity;

public final class InterMallBackListener implements View.OnClickListener {
	final InterMallActivity activity;

	public InterMallBackListener(InterMallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Finishing ends that activity, returning to the previous one.
		activity.mActivity.finish();
	}
}
