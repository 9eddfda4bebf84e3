/*
 * Handles the middle cell of a three-item area row with the same steps as the first-cell handler,
 * but it reads element index*3+1. The id goes into sorttype before getnew runs, so the reload uses
 * it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;

public final class NearAreaSecondListener implements View.OnClickListener {
	final TabNearActivity activity;
	private final int index;
	public NearAreaSecondListener(TabNearActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// For row index 2 this reads element 7, and row index 0 reads element 1; a shorter list
		// throws IndexOutOfBoundsException.
		activity.showMessage(activity.areatypes.get(index*3+1).name);
		TabNearActivity.getPriceText(activity).setText(activity.areatypes.get(index*3+1).name);
		activity.sorttype = activity.areatypes.get(index*3+1).id;
		TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
		TabNearActivity.setLayerOpen(activity, false);
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setSortOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
		TabNearActivity.resetTabStyleFor(activity);
		activity.getnew();
	}
}
