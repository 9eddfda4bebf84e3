/*
 * Dismisses the area layout. It hides only that layout, clears all four open flags and resets tab
 * styling, and it changes no filter value and does not reload.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;

public final class NearFilterHideThirdListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearFilterHideThirdListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The type and sort layouts keep their visibility.
		TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
		TabNearActivity.setLayerOpen(activity, false);
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setSortOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
		TabNearActivity.resetTabStyleFor(activity);
	}
}
