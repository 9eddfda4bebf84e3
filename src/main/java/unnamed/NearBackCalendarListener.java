/*
 * Starts CalendarActivity with the type extra "back"; the join-date handler differs only in
 * sending "join".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.tab.TabNearActivity;

public final class NearBackCalendarListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearBackCalendarListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent= new Intent();
		intent.setClass(activity.mActivity, CalendarActivity.class);
		intent.putExtra("type", "back");
		activity.mActivity.startActivity(intent);
	}
}
