/*
 * Handles the middle cell of a three-item distance row with the same steps as the first-cell
 * handler, but it reads the Food at index*3+1. The parsed id becomes distancelevel, and every
 * panel closes before getnew reloads.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class NearDistanceSecondListener implements View.OnClickListener  {
	final TabNearActivity activity;
	private final ArrayList items;
	private final int index;
	public NearDistanceSecondListener(TabNearActivity activity, ArrayList items, int index) {
		this.activity = activity;
		this.items = items;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// For row index 2 this reads element 7; a list too short for the row throws
		// IndexOutOfBoundsException.
		activity.showMessage(((Food) items.get(index*3+1)).getName());
		TabNearActivity.getCountText(activity).setText(((Food) items.get(index*3+1)).getName());
		// A non-numeric id throws NumberFormatException here, and the panels stay as they were.
		activity.distancelevel = Integer.parseInt(((Food) items.get(index*3+1)).getId());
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
