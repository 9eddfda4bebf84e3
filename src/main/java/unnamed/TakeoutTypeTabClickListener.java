/*
 * Toggles the third drop-down, the one reached through getPricePanel. When it is open, a click
 * hides it, clears its flag and restores tab styles. Otherwise it shows that panel, hides the
 * other two, highlights the third tab and loads the panel with getType() through
 * setCertification2. Both paths then clear the area and sort flags, so at most the price flag
 * stays set.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.takeout.TakeoutListActivity;

public final class TakeoutTypeTabClickListener implements View.OnClickListener
{
    final TakeoutListActivity activity;

    public TakeoutTypeTabClickListener(final TakeoutListActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        if (TakeoutListActivity.isPricePanelOpen(activity)) {
            TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
            TakeoutListActivity.setPricePanelOpen(activity, false);
            TakeoutListActivity.refreshTabStyles(activity);
        }
        else {
            TakeoutListActivity.getAreaPanel(activity).setVisibility(View.GONE);
            TakeoutListActivity.getSortPanel(activity).setVisibility(View.GONE);
            TakeoutListActivity.getPricePanel(activity).setVisibility(View.VISIBLE);
            TakeoutListActivity.setPanelOpen(activity, true);
            // The third icon gets the active resource R.drawable.widget_smallarrow_yellow and the
            // third text the active color -26368; the others get the inactive values.
            TakeoutListActivity.getCityIcon(activity).setBackgroundResource(R.drawable.widget_smallarrow);
            TakeoutListActivity.getDistanceIcon(activity).setBackgroundResource(R.drawable.widget_smallarrow);
            TakeoutListActivity.getTimeIcon(activity).setBackgroundResource(R.drawable.widget_smallarrow_yellow);
            TakeoutListActivity.getCityText(activity).setTextColor(-10066330);
            TakeoutListActivity.getDistanceText(activity).setTextColor(-10066330);
            TakeoutListActivity.getTimeText(activity).setTextColor(-26368);
            // The panel content is rebuilt from getType() on every opening.
            activity.setCertification2(activity.getType());
            // Setting the price flag makes the next click on this tab take the closing branch.
            TakeoutListActivity.setPricePanelOpen(activity, true);
        }
        TakeoutListActivity.setAreaPanelOpen(activity, false);
        TakeoutListActivity.setSortPanelOpen(activity, false);
    }
}
