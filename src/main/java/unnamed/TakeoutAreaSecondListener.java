/*
 * Records the second area of a three-per-row grid as the chosen area. Row index position maps to
 * list index position*3+1, so row 2 picks element 7. A click shows its name, collapses the grid by
 * showing the collapsed layout and hiding the expanded one, and stores the name and id.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

public final class TakeoutAreaSecondListener implements View.OnClickListener {
	
	public TakeoutAreaSecondListener(final TakeoutAddAdrActivity activity,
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
		// second entry of a row of three
		activity.showMessage(((AreaType) areas.get(position * 3 + 1)).name);
        // Same collapse steps as the first and third area listeners.
        TakeoutAddAdrActivity.setAreaCollapsed(activity,  true);
        TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.VISIBLE);
        TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.GONE);
        TakeoutAddAdrActivity.getAreaText(activity).setText(((AreaType) areas.get(position * 3 + 1)).name);
        TakeoutAddAdrActivity.setAreaId(activity, ((AreaType) areas.get(position * 3 + 1)).id);
	}
}
