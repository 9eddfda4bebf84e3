/*
 * Holds a fixed step given at construction and passes it to showMonth on each tap, so one class
 * serves both arrows.
 */
package unnamed;

import android.view.View;

import com.landarex.app.calendar.CalendarActivity;

/** Shows the month before (step -1) or after (step 1). */
public final class CalendarMonthClickListener implements View.OnClickListener {
	final CalendarActivity activity;
	private final int step;

	public CalendarMonthClickListener(CalendarActivity activity, int step) {
		this.activity = activity;
		this.step = step;
	}

	@Override
	public void onClick(View v) {
		activity.showMonth(step);
	}
}
