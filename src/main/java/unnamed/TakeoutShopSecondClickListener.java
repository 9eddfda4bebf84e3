/*
 * Handles a tap on the second cell of a row in the three-column area grid. The chosen area becomes
 * the filter and its name goes into the city text. All drop-downs then close and the list reloads.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;

public final class TakeoutShopSecondClickListener implements View.OnClickListener
{
    final TakeoutListActivity activity;
    private final int position;

    public TakeoutShopSecondClickListener(final TakeoutListActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    // Areas are laid out three per row; this listener handles the second one.
    @Override
	public final void onClick(final View view) {
        // Row p maps to areaTypes index p*3+1, so row 1 picks entry 4. areaTypes is read at click
        // time, and that index must exist in it.
        activity.showMessage(activity.areaTypes.get(position * 3 + 1).name);
        TakeoutListActivity.getCityText(activity).setText(activity.areaTypes.get(position * 3 + 1).name);
        // The area id goes into startPage, the field that TakeoutListStateReceiver resets to 0.
        activity.startPage = activity.areaTypes.get(position * 3 + 1).id;
        TakeoutListActivity.getAreaPanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.getSortPanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.setPanelOpen(activity, false);
        TakeoutListActivity.setAreaPanelOpen(activity, false);
        TakeoutListActivity.setSortPanelOpen(activity, false);
        TakeoutListActivity.setPricePanelOpen(activity, false);
        TakeoutListActivity.refreshTabStyles(activity);
        // getnew() runs after the filter and panel state are updated.
        activity.getnew();
    }
}
