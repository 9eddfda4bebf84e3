/*
 * Handles a tap on the third cell of a row in a three-column food grid. The chosen food becomes
 * the active filter, every drop-down closes and the list reloads.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class TakeoutFoodThirdClickListener implements View.OnClickListener
{
    final TakeoutListActivity activity;
    private final ArrayList foods;
    private final int position;

    public TakeoutFoodThirdClickListener(final TakeoutListActivity activity, final ArrayList foods, final int position) {
        this.activity = activity;
        this.foods = foods;
        this.position = position;
    }
    
    // Foods are laid out three per row; this listener handles the third one.
    @Override
	public final void onClick(final View view) {
        // Row position p maps to index p*3+2, so row 2 picks foods[8]; that index must lie inside
        // foods.
        activity.showMessage(((Food) foods.get(position * 3 + 2)).getName());
        TakeoutListActivity.getTimeText(activity).setText(((Food) foods.get(position * 3 + 2)).getName());
        // The food id is parsed into pageSize. A non-numeric id throws NumberFormatException
        // before any panel is closed.
        activity.pageSize = Integer.parseInt(((Food) foods.get(position * 3 + 2)).getId());
        TakeoutListActivity.getAreaPanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.getSortPanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
        TakeoutListActivity.setPanelOpen(activity, false);
        TakeoutListActivity.setAreaPanelOpen(activity, false);
        TakeoutListActivity.setSortPanelOpen(activity, false);
        TakeoutListActivity.setPricePanelOpen(activity, false);
        TakeoutListActivity.refreshTabStyles(activity);
        // getnew() runs last, so it sees the new pageSize and the closed panels.
        activity.getnew();
    }
}
