/*
 * Finishes the calendar activity with no result set here, so no date is picked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.calendar.CalendarActivity;

/** Closes the calendar without a date. */
public final class CalendarBackClickListener implements View.OnClickListener {
	final CalendarActivity activity;

	public CalendarBackClickListener(CalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
