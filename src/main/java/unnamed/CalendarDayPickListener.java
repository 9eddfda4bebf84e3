/*
 * Reads the tapped cell's day from the adapter and passes it to pick only when the day exists and
 * its time is not over. A null cell or a past day is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.type.CalendarDaybean;

/** Picks the touched day; weekday names, blanks and past days are ignored. */
public final class CalendarDayPickListener implements AdapterView.OnItemClickListener {
	final CalendarActivity activity;

	public CalendarDayPickListener(CalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CalendarDaybean day = (CalendarDaybean) parent.getItemAtPosition(position);
		if (day != null && !day.isTimeOver()) {
			activity.pick(day);
		}
	}
}
