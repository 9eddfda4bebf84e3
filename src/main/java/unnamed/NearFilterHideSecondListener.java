/*
 * Dismisses the type layout. It hides only that layout, clears all four open flags and resets tab
 * styling, and it changes no filter value and does not reload.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;

public final class NearFilterHideSecondListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearFilterHideSecondListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The area and sort layouts keep their visibility.
		TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
		TabNearActivity.setLayerOpen(activity, false);
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setSortOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
		TabNearActivity.resetTabStyleFor(activity);
	}
}
