/*
 * Finishes the activity held in the near tab's mActivity field when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;

public final class NearCloseListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearCloseListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
