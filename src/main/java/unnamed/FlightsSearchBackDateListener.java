/*
 * Opens the calendar screen to pick the return date, starting it from the host activity without
 * finishing the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchBackDateListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchBackDateListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, CalendarActivity.class);
        // The type value "flightsback" is the only data sent; no current date goes with it.
        intent.putExtra("type", "flightsback");
        activity.mActivity.startActivity(intent);
	}
}
