/*
 * Handles the first cell of a three-item row of distance choices. It reads the Food at index*3,
 * shows its name on the count label and parses its id into distancelevel. It then closes all
 * panels and flags, resets tab styling and reloads through getnew.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class NearDistanceFirstListener implements View.OnClickListener {
	final TabNearActivity activity;
	private final ArrayList items;
	private final int index;
	public NearDistanceFirstListener(TabNearActivity activity, ArrayList items, int index) {
		this.activity = activity;
		this.items = items;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// For row index 2 this reads element 6; a list with fewer than index*3+1 entries throws
		// IndexOutOfBoundsException.
		activity.showMessage(((Food) items.get(index*3)).getName());
		TabNearActivity.getCountText(activity).setText(((Food) items.get(index*3)).getName());
		// A non-numeric id throws NumberFormatException before the panels close.
		activity.distancelevel = Integer.parseInt(((Food) items.get(index*3)).getId());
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
