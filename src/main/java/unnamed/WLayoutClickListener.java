/*
 * Toggles the refund detail layout: a visible one becomes GONE, and any other state, INVISIBLE
 * included, becomes VISIBLE.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * Shows or hides the refund details.
 */
public final class WLayoutClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public WLayoutClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		View details = TuihuanActivity.getReturnLayout(activity);
		details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
