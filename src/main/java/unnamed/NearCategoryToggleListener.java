/*
 * Opens or closes the category dropdown, whose open state is kept in the sort flag. When that flag
 * is set, it hides the type layout and resets tab styling. Otherwise it shows the type layout
 * alone, highlights the second arrow and the score label, refills the panel from getFood and then
 * sets the sort flag. The type and distance flags are cleared on every click.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.tab.TabNearActivity;

public final class NearCategoryToggleListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearCategoryToggleListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Here the sort flag tracks the category panel, while the area toggle uses the type flag.
		if (TabNearActivity.isSortOpen(activity)) {
			TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
			TabNearActivity.setSortOpen(activity, false);
			TabNearActivity.resetTabStyleFor(activity);
		} else {
			TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
			TabNearActivity.getTypeLayout(activity).setVisibility(View.VISIBLE);
			TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
			TabNearActivity.setLayerOpen(activity, true);
			TabNearActivity.getArrowImage1(activity).setBackgroundResource(R.drawable.widget_smallarrow);
			TabNearActivity.getArrowImage2(activity).setBackgroundResource(R.drawable.widget_smallarrow_yellow);
			TabNearActivity.getArrowImage3(activity).setBackgroundResource(R.drawable.widget_smallarrow);
			TabNearActivity.getPriceText(activity).setTextColor(0xFF666666);
			TabNearActivity.getScoreText(activity).setTextColor(0xFFFF9900);
			TabNearActivity.getCountText(activity).setTextColor(0xFF666666);
			// The panel is refilled from getFood each time it opens.
			activity.setCertification(activity.getFood());
			TabNearActivity.setSortOpen(activity, true);
		}
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
	}
}
