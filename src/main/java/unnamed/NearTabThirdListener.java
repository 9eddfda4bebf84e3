/*
 * Switches the near screen to page 3. It selects the third tab button, hides the filter bar and
 * all three dropdowns, and clears the four open flags.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabNearActivity;

public final class NearTabThirdListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearTabThirdListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Unlike the hotel tab, this leaves the near and list layouts and the tab styling as they
		// are and loads nothing. The map button adds no points on this page.
		TabNearActivity.setPageIndex(activity, 3);
		TabNearActivity.getTabButton1(activity).setSelected(false);
		TabNearActivity.getTabButton2(activity).setSelected(false);
		TabNearActivity.getTabButton3(activity).setSelected(true);
		TabNearActivity.getFilterLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
		TabNearActivity.setLayerOpen(activity, false);
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setSortOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
	}
}
