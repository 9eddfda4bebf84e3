/*
 * Opens CalendarActivity from ViewpointWriteActivity with extra "type" set to "view". It uses
 * startActivity, so no result comes back to this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.viewpoint.ViewpointWriteActivity;

public final class WriteCalendarClickListener implements View.OnClickListener {
	final ViewpointWriteActivity activity;

	public WriteCalendarClickListener(ViewpointWriteActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent
				.setClass(this.activity.mActivity, CalendarActivity.class);
		localIntent.putExtra("type", "view");
		this.activity.mActivity.startActivity(localIntent);
	}
}
