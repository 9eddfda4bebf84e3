/*
 * Toggles the sort drop-down on the nearby tab. When the distance flag is set, a click hides the
 * sort layout, clears the flag and resets the tab styles. Otherwise it hides the area and type
 * layouts, shows the sort layout, marks the third arrow and the count label, refreshes content for
 * the current type and sets the flag. In both cases the type and sort flags are cleared
 * afterwards.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.tab.TabNearActivity;

public final class TabNearClickListener implements View.OnClickListener {
	
	public TabNearClickListener(final TabNearActivity activity) {
		this.activity = activity;
	}
	
	final TabNearActivity activity;
	
	@Override
	public final void onClick(View v)
	{
		if (TabNearActivity.isDistanceOpen(activity))
		{
			TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
			TabNearActivity.setDistanceOpen(activity,  false);
			TabNearActivity.resetTabStyleFor(activity);
		}
		else
		{
			TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
			TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);;
			TabNearActivity.getSortLayout(activity).setVisibility(View.VISIBLE);
			TabNearActivity.setLayerOpen(activity, true);
			TabNearActivity.getArrowImage1(activity).setBackgroundResource(R.drawable.widget_smallarrow);
			TabNearActivity.getArrowImage2(activity).setBackgroundResource(R.drawable.widget_smallarrow);
			TabNearActivity.getArrowImage3(activity).setBackgroundResource(R.drawable.widget_smallarrow_yellow);
			// The price and score labels get one color and the count label another, so the count
			// choice stands apart.
			TabNearActivity.getPriceText(activity).setTextColor(0xff666666);
			TabNearActivity.getScoreText(activity).setTextColor(0xff666666);
			TabNearActivity.getCountText(activity).setTextColor(0xffff9900);
			// Runs before the flag is set, with the type taken from the activity.
			activity.setCertification2(activity.getType());
			TabNearActivity.setDistanceOpen(activity, true);
		}
		
		// Runs after both branches.
		TabNearActivity.setTypeOpen(activity, false);
		TabNearActivity.setSortOpen(activity, false);
	}
}
