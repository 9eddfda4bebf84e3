/*
 * A tap closes the points-order pay screen by finishing the activity's mActivity, with no check or
 * prompt first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGowithinfoActivity;

public final class WithinfoBackClickListener implements View.OnClickListener {
	final JfPayxGowithinfoActivity activity;

	public WithinfoBackClickListener(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
