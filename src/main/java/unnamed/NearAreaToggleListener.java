/*
 * Opens or closes the area dropdown. When the flag read by isTypeOpen is set, it hides the area
 * layout and restyles the tabs. Otherwise it shows the area layout alone, highlights the first
 * tab's arrow and label, and fills the panel from area history. On every click it also clears the
 * sort and distance flags and shows the stored city name in the title.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.db.DBHistoryArea;
import com.landarex.app.tab.TabNearActivity;

public final class NearAreaToggleListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearAreaToggleListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public final void onClick(View v) {
		// The area panel's open state is kept in the type flag, so this branch closes it.
		if (TabNearActivity.isTypeOpen(activity)) {
			TabNearActivity.getAreaLayout(activity).setVisibility(View.GONE);
			TabNearActivity.setTypeOpen(activity, false);
			TabNearActivity.resetTabStyleFor(activity);
		} else {
			TabNearActivity.getAreaLayout(activity).setVisibility(View.VISIBLE);
			TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
			TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
			TabNearActivity.setLayerOpen(activity, true);
			TabNearActivity.setTypeOpen(activity, true);
			// Arrow 1 and the price label are highlighted, and arrows 2 and 3 and the other two
			// labels go back to gray, which marks this tab as active.
			TabNearActivity.getArrowImage1(activity).setBackgroundResource(R.drawable.widget_smallarrow_yellow);
			TabNearActivity.getArrowImage2(activity).setBackgroundResource(R.drawable.widget_smallarrow);
			TabNearActivity.getArrowImage3(activity).setBackgroundResource(R.drawable.widget_smallarrow);
			TabNearActivity.getPriceText(activity).setTextColor(0xFFFF9900);
			TabNearActivity.getScoreText(activity).setTextColor(0xFF666666);
			TabNearActivity.getCountText(activity).setTextColor(0xFF666666);
			DBHistoryArea dbHistoryArea = new DBHistoryArea(activity.mContext);
			// History is read from the database each time the panel opens, with arguments 0 and 0,
			// and is passed to setCertification3 as one string.
			String list = dbHistoryArea.getItems(0, 0);
			activity.setCertification3(list);
		}
		TabNearActivity.setSortOpen(activity, false);
		TabNearActivity.setDistanceOpen(activity, false);
		// The title uses an empty city name when none is stored.
		TabNearActivity.getTitleText(activity).setText("当前城市："+TabNearActivity.getPrefs(activity).getString("cityname", ""));
	}
}
