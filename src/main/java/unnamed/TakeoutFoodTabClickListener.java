/*
 * Toggles the middle drop-down, the one reached through getSortPanel. When it is open, a click
 * hides it, clears its flag and restores tab styles. Otherwise it shows that panel, hides the
 * other two, highlights the middle tab and loads the panel with getFood() through
 * setCertification. Both paths then clear the area and price flags, so at most the sort flag stays
 * set.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.takeout.TakeoutListActivity;

public final class TakeoutFoodTabClickListener implements View.OnClickListener
{
    final TakeoutListActivity activity;

    public TakeoutFoodTabClickListener(final TakeoutListActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        if (TakeoutListActivity.isSortPanelOpen(activity)) {
            TakeoutListActivity.getSortPanel(activity).setVisibility(View.GONE);
            TakeoutListActivity.setSortPanelOpen(activity, false);
            TakeoutListActivity.refreshTabStyles(activity);
        }
        else {
            TakeoutListActivity.getAreaPanel(activity).setVisibility(View.GONE);
            TakeoutListActivity.getSortPanel(activity).setVisibility(View.VISIBLE);
            TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
            TakeoutListActivity.setPanelOpen(activity, true);
            // The middle icon gets the active resource R.drawable.widget_smallarrow_yellow and the
            // middle text the active color -26368; the others get the inactive values.
            TakeoutListActivity.getCityIcon(activity).setBackgroundResource(R.drawable.widget_smallarrow);
            TakeoutListActivity.getDistanceIcon(activity).setBackgroundResource(R.drawable.widget_smallarrow_yellow);
            TakeoutListActivity.getTimeIcon(activity).setBackgroundResource(R.drawable.widget_smallarrow);
            TakeoutListActivity.getCityText(activity).setTextColor(-10066330);
            TakeoutListActivity.getDistanceText(activity).setTextColor(-26368);
            TakeoutListActivity.getTimeText(activity).setTextColor(-10066330);
            // The panel content is rebuilt from getFood() on every opening.
            activity.setCertification(activity.getFood());
            // Setting the sort flag makes the next click on this tab take the closing branch.
            TakeoutListActivity.setSortPanelOpen(activity, true);
        }
        TakeoutListActivity.setAreaPanelOpen(activity, false);
        TakeoutListActivity.setPricePanelOpen(activity, false);
    }
}
