/*
 * Handles a click on the first cell of a three-item row of area choices. It reads element index*3
 * of the activity's areatypes, shows and labels its name, and stores its id in sorttype. It then
 * closes every panel and open flag, resets tab styling and calls getnew to reload.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;

public final class NearAreaFirstListener implements View.OnClickListener {
	final TabNearActivity activity;
	private final int index;
	public NearAreaFirstListener(TabNearActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// For row index 2 this reads element 6; a list with fewer than index*3+1 entries throws
		// IndexOutOfBoundsException.
		activity.showMessage(activity.areatypes.get(index*3).name);
		TabNearActivity.getPriceText(activity).setText(activity.areatypes.get(index*3).name);
		activity.sorttype = activity.areatypes.get(index*3).id;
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
