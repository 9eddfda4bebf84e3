/*
 * Starts CalendarActivity with the type extra "join"; the back-date handler differs only in
 * sending "back".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.tab.TabNearActivity;

public final class NearJoinCalendarListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearJoinCalendarListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent= new Intent();
		intent.setClass(activity.mActivity, CalendarActivity.class);
		intent.putExtra("type", "join");
		activity.mActivity.startActivity(intent);
	}
}
