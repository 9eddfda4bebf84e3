/*
 * Click handler that dismisses the panel reached through getPricePanel. It hides that view and
 * clears every panel flag in its own order, but always before refreshTabStyles, so the tabs are
 * restyled from the cleared state.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;

public final class HideTypePanelClickListener implements View.OnClickListener
{
    final TakeoutListActivity activity;

    public HideTypePanelClickListener(final TakeoutListActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.setAreaPanelOpen(activity, false);
        TakeoutListActivity.setSortPanelOpen(activity, false);
        TakeoutListActivity.setPricePanelOpen(activity, false);
        TakeoutListActivity.setPanelOpen(activity, false);
        TakeoutListActivity.refreshTabStyles(activity);
    }
}
