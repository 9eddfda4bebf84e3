/*
 * Records the first area of a three-per-row grid as the chosen area. Row index position maps to
 * list index position*3, so row 2 picks element 6. A click shows the area's name, collapses the
 * grid, writes the name into the area text and stores the area's id.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

public final class TakeoutAreaFirstListener implements View.OnClickListener {
	
	public TakeoutAreaFirstListener(final TakeoutAddAdrActivity activity,
			final ArrayList areas, final int position) {
		this.activity = activity;
		this.areas = areas;
		this.position = position;
	}
	
	final TakeoutAddAdrActivity activity;
	final private ArrayList areas;
	final private int position;
	
	@Override
	public final void onClick(View v) {
		// first entry of a row of three
		activity.showMessage(((AreaType) areas.get(position * 3)).name);
        // A pick shuts the area grid: its hint shows again and the grid hides.
        TakeoutAddAdrActivity.setAreaCollapsed(activity,  true);
        TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.VISIBLE);
        TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.GONE);
        TakeoutAddAdrActivity.getAreaText(activity).setText(((AreaType) areas.get(position * 3)).name);
        // The stored id is the one the submit check tests and sends.
        TakeoutAddAdrActivity.setAreaId(activity,((AreaType) areas.get(position * 3)).id);
	}
}
