/*
 * Toggles the area drop-down of the takeout list. A click while it is open hides it and clears its
 * flag. Otherwise it shows the area panel, hides the sort and price panels, highlights the first
 * tab and fills the panel from stored area history. Either way, the sort and price flags are
 * cleared and the address line is rewritten with the current city.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.db.DBHistoryArea;
import com.landarex.app.takeout.TakeoutListActivity;

public final class TakeoutAreaTabClickListener implements View.OnClickListener {
	final TakeoutListActivity activity;

	public TakeoutAreaTabClickListener(final TakeoutListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		if (TakeoutListActivity.isAreaPanelOpen(activity)) {
			TakeoutListActivity.getAreaPanel(activity).setVisibility(View.GONE);
			TakeoutListActivity.setAreaPanelOpen(activity, false);
			TakeoutListActivity.refreshTabStyles(activity);
		} else {
			TakeoutListActivity.getAreaPanel(activity).setVisibility(View.VISIBLE);
			TakeoutListActivity.getSortPanel(activity).setVisibility(View.GONE);
			TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
			TakeoutListActivity.setPanelOpen(activity, true);
			TakeoutListActivity.setAreaPanelOpen(activity, true);
			// Resource R.drawable.widget_smallarrow_yellow marks the active tab icon and
			// R.drawable.widget_smallarrow an inactive one; -26368 and -10066330 are the matching
			// text colors.
			TakeoutListActivity.getCityIcon(activity).setBackgroundResource(
					R.drawable.widget_smallarrow_yellow);
			TakeoutListActivity.getDistanceIcon(activity).setBackgroundResource(
					R.drawable.widget_smallarrow);
			TakeoutListActivity.getTimeIcon(activity).setBackgroundResource(
					R.drawable.widget_smallarrow);
			TakeoutListActivity.getCityText(activity).setTextColor(-26368);
			TakeoutListActivity.getDistanceText(activity).setTextColor(-10066330);
			TakeoutListActivity.getTimeText(activity).setTextColor(-10066330);

			// History is read with getItems(0, 0) and passed as a string to setCertification3 on
			// every opening.
			final DBHistoryArea dbHistoryArea = new DBHistoryArea(
					activity.mContext);
			final String items = dbHistoryArea.getItems(0, 0);
			activity.setCertification3(items);
		}
		TakeoutListActivity.setSortPanelOpen(activity, false);
		TakeoutListActivity.setPricePanelOpen(activity, false);

		// The city name comes from preferences; when unset, an empty string follows the label.
		TakeoutListActivity.getAddressText(activity).setText(
				"当前城市：" + TakeoutListActivity.getUserPrefs(activity).getString("cityname", ""));
	}
}
